/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.guide;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 导览图
 */
public class GuideActivity extends HeadActivity {
    public GuideActivity() {
        super("导览图");
    }
}
