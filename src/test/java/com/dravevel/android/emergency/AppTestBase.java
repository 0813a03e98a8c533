/*
 * Shared Robolectric test base: before a test class runs, it starts the test API server as a
 * separate Java process on port 8080, the port in HttpApiService.BASE_URL, and it stops the server
 * afterwards. Helpers drive the app as a user would: login fills in and clicks the login form,
 * nextStarted waits for the next started intent, launch builds the activity it names, and openMain
 * chains these to reach the main screen. waitFor pumps the main looper while polling, because
 * network callbacks are posted to the main thread and only run when it is idled.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.LoginActivity;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the API stand-in as a child process on the app's base URL, and joins screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs the server's source file directly with the current JDK's java launcher; its output
        // is discarded, so server errors do not appear in the test log.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ApiServer.java", "8080")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls the port up to 300 times at 100 ms intervals, about 30 seconds, and returns as
        // soon as one connection succeeds.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("localhost", 8080)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("the API stand-in did not start");
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        // destroy followed by waitFor makes sure the process has exited and freed the port before
        // the next class starts its own server.
        server.destroy();
        server.waitFor();
    }

    /** Runs what the main thread has queued, ButterKnife's re-enabling of clicks among it. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds; each round runs queued main-thread work,
        // which is where observeOn delivers responses.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // On timeout the failure message is the latest toast, which usually carries the server's
        // reason.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // next[0] keeps the first non-null intent, because getNextStartedActivity removes the
        // intent it returns, so a later poll would find none.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static LoginActivity login(String phone, String pwd) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText(pwd);
        login.findViewById(R.id.login_btn_login).performClick();
        return login;
    }

    /** Starts the screen that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Robolectric's setup runs the activity through create, start and resume and makes it
        // visible; the intent's component must name a class on the test classpath.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The main screen as a login starts it; the home tab's list loads anew. */
    public static TabMainActivity openMain() throws Exception {
        // Uses the account that the test server accepts. resourceList is static, so clearing it
        // makes tests wait for a fresh load instead of seeing the previous test's rows.
        login("13812345678", "123456");
        IndexFragment.resourceList.clear();
        return launch(nextStarted());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String headTitle(Activity screen) {
        // The title is child 1 of the HeadView, following the child order given in head.
        return ((TextView) head(screen.findViewById(R.id.head), 1)).getText().toString();
    }

    /** A HeadView's back, title and menu, in that order. */
    public static View head(View head, int index) {
        // Depends on HeadView's child order; a change to its layout breaks every lookup made
        // through this method.
        return ((ViewGroup) head).getChildAt(index);
    }
}
