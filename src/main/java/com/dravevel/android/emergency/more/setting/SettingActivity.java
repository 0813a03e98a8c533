/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.setting;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 设置
 */
public class SettingActivity extends HeadActivity {
    public SettingActivity() {
        super("设置");
    }
}
