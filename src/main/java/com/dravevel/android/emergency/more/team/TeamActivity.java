/*
 * A header-only screen that passes its team title to HeadActivity.
 */
package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 团队
 */
public class TeamActivity extends HeadActivity {
    public TeamActivity() {
        super("团队");
    }
}
