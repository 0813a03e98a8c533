/*
 * Checks the home and monitor tabs after a login against the test server's data. On the home tab:
 * the list's rows, the pie chart's centre text, the level sub-list and a row click, plus the toast
 * shown when the appKey is rejected. On the monitor tab: the area label, the seven-point line
 * chart and its marker, and the no-follow click.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The home and monitor tabs after a login. */
public class TabMainActivityTest extends AppTestBase {
    @Test
    public void homeTabShowsTheRegionsResourceCounts() throws Exception {
        TabMainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.index_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // A RecyclerView only creates child views once it is measured and laid out, so the test
        // does both by hand at 480 pixels wide with unbounded height, which gets all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View scenery = list.getChildAt(0);
        assertEquals("景区资源", text(scenery, R.id.item_index_tv_resource_name));
        // The centre text is a unit label, a newline, then the total; scenic rows count items and
        // guide rows count people.
        assertEquals("共计(个)\n7", ((PieChart) scenery.findViewById(R.id.item_index_pie_chart)).getCenterText().toString());
        RecyclerView levels = scenery.findViewById(R.id.item_index_recyclerView);
        // Child 1 of the level list is the second level row.
        assertEquals("4A 3", text(levels.getChildAt(1), R.id.item_resource_name) + " " + text(levels.getChildAt(1), R.id.item_resource_num));
        View guide = list.getChildAt(3);
        assertEquals("导游资源", text(guide, R.id.item_index_tv_resource_name));
        assertEquals("共计(人)\n20", ((PieChart) guide.findViewById(R.id.item_index_pie_chart)).getCenterText().toString());
        // Row order follows the response: the second row is the hotel type, and clicking its name
        // area opens HotelActivity.
        assertEquals("hotel", IndexFragment.resourceList.get(1).getType());

        list.getChildAt(1).findViewById(R.id.item_index_name_resource_ll).performClick();
        assertEquals(HotelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeTabShowsWhyALoadFails() throws Exception {
        // Overwrites the shared appKey with one the server rejects, and sets up the activity
        // directly without a login.
        HttpApiService.REQUESTMAP.put("appKey", "none");
        Robolectric.setupActivity(TabMainActivity.class);
        waitFor(() -> "appKey无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void monitorTabShowsRegionAndSevenDaysWithMarker() throws Exception {
        TabMainActivity main = openMain();
        main.findViewById(R.id.tab_main_monitor).performClick();
        assertEquals("贵阳市", text(main.getWindow().getDecorView(), R.id.monitor_tv_region));
        LineChart chart = main.findViewById(R.id.index_seven_line_chart);
        waitFor(() -> chart.getData() != null);
        DataSet days = chart.getData().getDataSetByIndex(0);
        assertEquals(7, days.getEntryCount());
        // The first point's y is the first day's count, since MonitorFragment maps day i to x = i.
        assertEquals(1500f, days.getEntryForIndex(0).getY(), 0);

        // Laying the chart out at 600 by 200 lets a touch map to a point; an up event at x 290
        // picks a day near the middle of the seven, and the marker then shows that day's label and
        // count.
        chart.layout(0, 0, 600, 200);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 290, 50, 0));
        assertEquals("2026-12-05 3200", text(chart.getMarker(), R.id.maker_line_tv_time) + " " + text(chart.getMarker(), R.id.maker_line_tv_content));
    }

    @Test
    public void noFollowOpensScenic() throws Exception {
        TabMainActivity main = openMain();
        main.findViewById(R.id.tab_main_monitor).performClick();
        // The no-follow view can be clicked straight after switching tabs, because commitNow has
        // already attached the monitor page.
        main.findViewById(R.id.monitor_iv_no_follow).performClick();
        assertEquals(ScenicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
