/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.hotel;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 宾馆住宿
 */
public class HotelActivity extends HeadActivity {
    public HotelActivity() {
        super("宾馆住宿");
    }
}
