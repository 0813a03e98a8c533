/*
 * Hosts the three tab pages in one container and switches between them by hiding the current
 * fragment and then showing the chosen one, or adding it on its first visit, so each page keeps
 * its views and data after it first appears. onCreate wires each tab view's click to showTab with
 * that tab's position and then shows tab 0. showTab keeps the tab views' selected flags in step
 * and records the visible page in current.
 */
package com.dravevel.android.emergency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;

/**
 * 主页: 首页, 监测, 更多
 */
public class TabMainActivity extends AppCompatActivity {
    /**
     * tabIds and fragments are matched by position: tabIds[i] opens fragments[i], so both arrays
     * must keep the same length and order.
     */
    private final int[] tabIds = {R.id.tab_main_index, R.id.tab_main_monitor, R.id.tab_main_more};
    private final Fragment[] fragments = {new IndexFragment(), new MonitorFragment(), new MoreFragment()};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        for (int i = 0; i < tabIds.length; i++) {
            // Copied into a final local because the anonymous listener can only capture
            // effectively final values, and each listener needs its own tab position.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    /**
     * 隐藏当前页, 显示(第一次时添加)所选页
     */
    private void showTab(int index) {
        // Selection flags are set before the early return below, so tapping the tab that is
        // already visible still leaves it marked as selected.
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        Fragment fragment = fragments[index];
        // The same page again means there is nothing to hide or add, so no transaction is started.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A page is added only on its first visit; later visits show the hidden instance, so its
        // initView does not run again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.tab_main_content, fragment);
        }
        // commitNow runs the transaction synchronously, so the page is attached before current
        // changes and before the next tap is handled.
        transaction.commitNow();
        current = fragment;
    }
}
