/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.weather;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 天气信息
 */
public class WeatherActivity extends HeadActivity {
    public WeatherActivity() {
        super("天气信息");
    }
}
