/*
 * The monitor tab shows the selected area name from preferences and draws the seven-day visitor
 * counts as a line chart. Its view fields must be bound before initView runs, because initView
 * writes to monitorTvRegion at once and then starts the request. On success each day becomes one
 * chart point, and the day list goes to the marker so a tapped point can show that day's label and
 * count. A click on the no-follow view opens the scenic screen.
 */
package com.dravevel.android.emergency.monitor;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.index.view.LineMarkerView1;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 监测: 所选区域近七日的游客数量
 */
public class MonitorFragment extends BaseFragment {
    /*MonitorFragment_ViewBinding sets these*/
    TextView monitorTvRegion;
    TextView monitorTvUpdateTime;
    BarChart monitorDayChart;
    LineChart indexSevenLineChart;
    TextView monitorTvEdit;
    RecyclerView monitorFollowLevel;
    RecyclerView monitorFollowScenic;
    LinearLayout monitorLlFollow;
    RecyclerView monitorIvNoFollow;
    LinearLayout monitorDayLl;
    FrameLayout frameNoData;
    LinearLayout ll;
    AppBarLayout appBarLayout;
    ViewAnimator monitorDayAnimator;
    ViewAnimator monitorSevenAnimator;
    ViewAnimator monitorScenicAnimator;
    ViewAnimator monitorAnimator;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Set before the request starts, so the area label shows even when loading fails; the
        // tests show that login stores this value.
        monitorTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        RetrofitHelper.getApiService().getScenerySeven(HttpApiService.REQUESTMAP)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ScenerySevenEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ScenerySevenEntity>> entity) {
                        // A non-zero code or missing data toasts the server's message and returns,
                        // leaving any earlier chart data as it was.
                        if (entity.getCode() != 0 || entity.getData() == null) {
                            ToastUtils.showShortCenter(entity.getMessage());
                            return;
                        }
                        List<ScenerySevenEntity> days = entity.getData();
                        List<Entry> entries = new ArrayList<>();
                        for (int i = 0; i < days.size(); i++) {
                            // x is the day's position in the list and y is its count, so the first
                            // day plots at (0, num); the marker gets the same days list, so each x
                            // is also an index into it.
                            entries.add(new Entry(i, days.get(i).getNum()));
                        }
                        // Replaces the whole dataset on every load; the single line is labelled
                        // from the line_title string.
                        indexSevenLineChart.setData(new LineData(new LineDataSet(entries, getString(R.string.line_title))));
                        indexSevenLineChart.setMarker(new LineMarkerView1(getContext(), R.layout.marker_line, days));
                        // invalidate redraws the chart with the new data and marker.
                        indexSevenLineChart.invalidate();
                    }
                });
    }

    /**
     * ButterKnife binds this method to the monitor_iv_no_follow view's click, and it opens the
     * scenic resources screen.
     */
    @OnClick(R.id.monitor_iv_no_follow)
    public void onViewClicked() {
        ActivityUtils.startActivity(getActivity(), ScenicActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor;
    }
}
