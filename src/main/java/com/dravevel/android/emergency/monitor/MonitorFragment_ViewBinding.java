/*
 * Wires the monitor screen's views into a MonitorFragment and releases them again. The constructor
 * looks up each id in the given root view, casts the view to the expected type and stores it in
 * the fragment's matching field. It throws if an id is absent or the view has another type. The
 * no-follow view also gets a click listener that calls the fragment's onViewClicked(). unbind()
 * must run once after binding: it nulls every field and detaches that listener, and a second call
 * throws.
 */
package com.dravevel.android.emergency.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class MonitorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private MonitorFragment target;

  /**
   * Kept only so unbind() can remove the click listener that the constructor put on this view.
   */
  private View monitorIvNoFollowView;

  /**
   * Must run on the UI thread, with source already holding the inflated layout. The string passed
   * with each id is used only in the error text when that lookup fails.
   */
  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    target.monitorTvRegion = Utils.findRequiredViewAsType(source, R.id.monitor_tv_region, "field 'monitorTvRegion'", TextView.class);
    target.monitorTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.monitor_tv_update_time, "field 'monitorTvUpdateTime'", TextView.class);
    target.monitorDayChart = Utils.findRequiredViewAsType(source, R.id.monitor_day_chart, "field 'monitorDayChart'", BarChart.class);
    target.indexSevenLineChart = Utils.findRequiredViewAsType(source, R.id.index_seven_line_chart, "field 'indexSevenLineChart'", LineChart.class);
    target.monitorTvEdit = Utils.findRequiredViewAsType(source, R.id.monitor_tv_edit, "field 'monitorTvEdit'", TextView.class);
    target.monitorFollowLevel = Utils.findRequiredViewAsType(source, R.id.monitor_follow_level, "field 'monitorFollowLevel'", RecyclerView.class);
    target.monitorFollowScenic = Utils.findRequiredViewAsType(source, R.id.monitor_follow_scenic, "field 'monitorFollowScenic'", RecyclerView.class);
    target.monitorLlFollow = Utils.findRequiredViewAsType(source, R.id.monitor_ll_follow, "field 'monitorLlFollow'", LinearLayout.class);
    // Looked up untyped first because the same view object serves the field, the listener
    // registration and monitorIvNoFollowView below.
    View view = Utils.findRequiredView(source, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow' and method 'onViewClicked'");
    target.monitorIvNoFollow = Utils.castView(view, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow'", RecyclerView.class);
    monitorIvNoFollowView = view;
    // The debouncing listener drops further taps that arrive before the first one has been
    // handled, so a quick double tap does not fire onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.monitorDayLl = Utils.findRequiredViewAsType(source, R.id.monitor_day_ll, "field 'monitorDayLl'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.monitorDayAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_day_animator, "field 'monitorDayAnimator'", ViewAnimator.class);
    target.monitorSevenAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_seven_animator, "field 'monitorSevenAnimator'", ViewAnimator.class);
    target.monitorScenicAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_scenic_animator, "field 'monitorScenicAnimator'", ViewAnimator.class);
    target.monitorAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_animator, "field 'monitorAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monitorTvRegion = null;
    target.monitorTvUpdateTime = null;
    target.monitorDayChart = null;
    target.indexSevenLineChart = null;
    target.monitorTvEdit = null;
    target.monitorFollowLevel = null;
    target.monitorFollowScenic = null;
    target.monitorLlFollow = null;
    target.monitorIvNoFollow = null;
    target.monitorDayLl = null;
    target.frameNoData = null;
    target.ll = null;
    target.appBarLayout = null;
    target.monitorDayAnimator = null;
    target.monitorSevenAnimator = null;
    target.monitorScenicAnimator = null;
    target.monitorAnimator = null;

    // Clearing the listener drops the anonymous listener's hold on target, which it captured in
    // the constructor.
    monitorIvNoFollowView.setOnClickListener(null);
    monitorIvNoFollowView = null;
  }
}
