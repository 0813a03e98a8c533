// Stand-in for the maker's baselib (not served).
package com.example.tomasyb.baselib.util;

import android.util.Log;

public class LogUtils {
    public static void e(Object msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
