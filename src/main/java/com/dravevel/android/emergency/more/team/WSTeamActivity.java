/*
 * A header-only screen with the same title as TeamActivity, passed to HeadActivity.
 */
package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.view.HeadActivity;

/**
 * 团队
 */
public class WSTeamActivity extends HeadActivity {
    public WSTeamActivity() {
        super("团队");
    }
}
