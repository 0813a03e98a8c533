/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.scenic;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 景区资源
 */
public class ScenicActivity extends HeadActivity {
    public ScenicActivity() {
        super("景区资源");
    }
}
