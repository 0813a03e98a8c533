/*
 * A header-only screen that passes its fixed title to HeadActivity.
 */
package com.dravevel.android.emergency.more.cultural;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 文旅场所
 */
public class CulturalActivity extends HeadActivity {
    public CulturalActivity() {
        super("文旅场所");
    }
}
