// Stand-in for the maker's baselib (not served).
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {
    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(ActivityThread.currentApplication(), clz));
    }

    public static void startActivity(Context context, Class<? extends Activity> clz) {
        context.startActivity(new Intent(context, clz));
    }

    public static void startActivity(Intent intent) {
        ActivityThread.currentApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
