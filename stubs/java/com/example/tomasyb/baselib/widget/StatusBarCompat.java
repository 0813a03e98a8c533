// Stand-in for the maker's baselib (not served).
package com.example.tomasyb.baselib.widget;

import android.app.Activity;

public class StatusBarCompat {
    public static void setStatusBarColor(Activity activity, int statusColor) {
        activity.getWindow().setStatusBarColor(statusColor);
    }
}
