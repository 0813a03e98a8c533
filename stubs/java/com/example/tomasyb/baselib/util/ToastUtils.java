// Stand-in for the maker's baselib (not served).
package com.example.tomasyb.baselib.util;

import android.app.ActivityThread;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortCenter(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongCenter(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Toast toast = Toast.makeText(ActivityThread.currentApplication(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
