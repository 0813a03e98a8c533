/*
 * Covers the login screen: the prefilled phone and its clear and eye icons, the local checks for
 * empty fields, a good login that stores the account and opens the main screen, and a wrong
 * password that keeps the user on the screen. The network cases rely on the server started by the
 * base class.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void prefillsPhoneAndClearAndEyeIconsWork() {
        // Stored before the activity is created, so its startup finds the saved phone.
        SPUtils.getInstance().put("phone", "13812345678");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        EditText user = a.findViewById(R.id.login_et_user);
        EditText pwd = a.findViewById(R.id.login_et_pwd);
        View userClose = a.findViewById(R.id.login_iv_user_close);
        ImageView eye = a.findViewById(R.id.login_iv_pwd_visible);
        assertEquals("13812345678", user.getText().toString());
        // A filled field shows its clear icon, while the empty password field keeps its clear icon
        // gone.
        assertEquals(View.VISIBLE, userClose.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.login_iv_pwd_close).getVisibility());
        userClose.performClick();
        assertEquals("", user.getText().toString());
        assertEquals(View.GONE, userClose.getVisibility());

        pwd.setText("123456");
        // Idles the looper between clicks because ButterKnife re-enables clicks through a posted
        // task; without it the next click is ignored.
        idle();
        eye.performClick();
        // The first eye click shows the password and switches to the visible icon; the second
        // click switches the icon back.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        assertEquals(R.mipmap.login_icon_visible, shadowOf(eye.getDrawable()).getCreatedFromResId());
        idle();
        eye.performClick();
        assertEquals(R.mipmap.login_icon_invisible, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyPhoneOrPasswordAsksAndSendsNothing() throws InterruptedException {
        // An empty phone is rejected with a toast before any request is sent.
        login("", "123456");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        idle();
        login("13812345678", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The wait and idle give any wrongly sent request time to answer; a toast count of exactly
        // 2 and no started activity show that none was sent.
        Thread.sleep(500);
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void goodLoginStoresAccountAndOpensMain() throws InterruptedException {
        LoginActivity a = login("13812345678", "123456");
        // nextStarted waits until the login response has been handled on the main thread.
        assertEquals(TabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        // Login must store appKey, region, name, phone, pwd and area, and seed region_selected and
        // area_selected from the account; all of them are checked in that order as one joined
        // string.
        assertEquals("ak520100 520100 李明 13812345678  贵阳市 520100 贵阳市", String.join(" ", sp.getString("appKey"),
                sp.getString("region"), sp.getString("name"), sp.getString("phone"), sp.getString("pwd"),
                sp.getString("area"), sp.getString("region_selected"), sp.getString("area_selected")));
        // The appKey also goes into the shared query map used by later calls.
        assertEquals("ak520100", HttpApiService.REQUESTMAP.get("appKey"));
        // region_list is written later by an asynchronous callback, so the test waits for it
        // instead of reading it at once.
        waitFor(() -> sp.getString("region_list").contains("\"areaName\":\"云岩区\""));
    }

    @Test
    public void wrongPasswordShowsWhyAndStays() throws InterruptedException {
        LoginActivity a = login("13812345678", "000000");
        // The server's reason arrives as a toast, the screen stays open and nothing else is
        // started.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
