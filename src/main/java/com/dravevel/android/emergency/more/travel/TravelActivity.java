/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.travel;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 出行集散
 */
public class TravelActivity extends HeadActivity {
    public TravelActivity() {
        super("出行集散");
    }
}
