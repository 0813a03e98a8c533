/*
 * Covers the More tab: the masked phone, the area and the per-type counts taken from
 * IndexFragment.resourceList, the entry rows that open each header-only screen and close again on
 * back, the settings menu in the header, and the report button's web page. openMore first waits
 * for the home tab's four rows, because the More tab reads its counts from that shared list.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

public class MoreFragmentTest extends AppTestBase {
    private TabMainActivity openMore() throws Exception {
        TabMainActivity main = openMain();
        // The test server returns four rows for this account; without this wait the counts would
        // come from an empty list.
        waitFor(() -> IndexFragment.resourceList.size() == 4);
        main.findViewById(R.id.tab_main_more).performClick();
        return main;
    }

    private String counts(View more) {
        return text(more, R.id.more_tv_scenic) + " " + text(more, R.id.more_tv_hotel) + " " + text(more, R.id.more_tv_travel)
                + " " + text(more, R.id.more_tv_guide) + " " + text(more, R.id.more_tv_cultural);
    }

    @Test
    public void showsMaskedPhoneAreaAndCountsAgainWhenShown() throws Exception {
        View more = openMore().getWindow().getDecorView();
        // The phone is shown with its middle four digits replaced by asterisks.
        assertEquals("138****5678", text(more, R.id.more_tv_phone));
        assertEquals("贵阳市", text(more, R.id.more_tv_region));
        // Counts follow the order scenic, hotel, travel, guide, cultural.
        assertEquals("7 10 8 20 0", counts(more));
        // Removing the first row and then switching tabs away and back shows that the counts are
        // recomputed each time the page is shown, and that a type missing from the list counts as
        // 0.
        IndexFragment.resourceList.remove(0);
        more.findViewById(R.id.tab_main_index).performClick();
        more.findViewById(R.id.tab_main_more).performClick();
        assertEquals("0 10 8 20 0", counts(more));
    }

    @Test
    public void entriesAndSettingsMenuOpenTheirScreens() throws Exception {
        TabMainActivity main = openMore();
        int[] entries = {R.id.more_ll_scenic, R.id.more_ll_cultural, R.id.more_ll_weather, R.id.more_ll_hotel,
                R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team};
        String[] screens = {"scenic.Scenic", "cultural.Cultural", "weather.Weather", "hotel.Hotel", "travel.Travel", "guide.Guide", "team.Team"};
        String[] titles = {"景区资源", "文旅场所", "天气信息", "宾馆住宿", "出行集散", "导览图", "团队"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Idling lets ButterKnife re-enable clicks before the next entry is clicked in a later
            // round.
            idle();
            Intent started = nextStarted();
            assertEquals("com.dravevel.android.emergency.more." + screens[i] + "Activity", started.getComponent().getClassName());
            Activity screen = launch(started);
            assertEquals(titles[i], headTitle(screen));
            // Child 0 is the header's back view, and clicking it must finish the screen.
            head(screen.findViewById(R.id.head), 0).performClick();
            idle();
            assertTrue(screen.isFinishing());
        }
        View moreHead = main.findViewById(R.id.more_head);
        // The More header hides its back view and shows its menu view, and clicking the menu opens
        // SettingActivity.
        assertEquals(View.GONE, head(moreHead, 0).getVisibility());
        assertEquals(View.VISIBLE, head(moreHead, 2).getVisibility());
        head(moreHead, 2).performClick();
        assertEquals("com.dravevel.android.emergency.more.setting.SettingActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void reportOpensItsWebPageWithTitle() throws Exception {
        openMore().findViewById(R.id.iv_report).performClick();
        Intent started = nextStarted();
        BaseWebFileActivity web = launch(started);
        assertEquals("应急事件上报", headTitle(web));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The report's url extra begins with a slash, which is why two slashes follow the port.
        assertEquals("http://localhost:8080//emer/event.html", url);
        // Fetches the page from the test server to check that it is actually served and contains a
        // form; the \A delimiter makes the scanner read the whole stream as one token.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<form"));
    }
}
