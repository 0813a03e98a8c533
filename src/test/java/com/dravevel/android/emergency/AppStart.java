/*
 * Launches whatever activity the package manager lists as the app's launcher and prints the text
 * shown in its window, walking the view tree depth first. A text view with empty text prints its
 * hint in brackets instead.
 */
package com.dravevel.android.emergency;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the manifest's launcher activity, with the API stand-in up, and prints what it shows. */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        // The server started by AppTestBase is already running, so screens that load data on start
        // get real responses.
        print(launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravevel.android.emergency")).getWindow().getDecorView());
    }

    private void print(View view) {
        // Only views that are shown are printed, so hidden tab pages and GONE children are
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        // The loop condition also checks for ViewGroup, so a leaf view ends the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
