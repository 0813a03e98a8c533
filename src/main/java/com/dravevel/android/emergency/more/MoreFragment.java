/*
 * Shows a stored region, a masked stored phone number and per-category resource counts, and opens
 * a detail screen for each tapped entry. initView() sets up the header and the phone text, then
 * calls initData(), which reads the counts from the list held by IndexFragment. onHiddenChanged()
 * reruns initData() each time the fragment is shown again, so the counts follow changes made to
 * that list. onViewClicked() maps the tapped view's id to an Intent and starts it.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:更多
 */
public class MoreFragment extends BaseFragment {
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    Unbinder unbinder;

    /**
     * Shared across clicks. Each handled id overwrites it before it is started.
     */
    private Intent intent = null;

    /**
     * After initData() this points at IndexFragment.resourceList itself, the same list object and
     * not a copy.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        // The header's menu listener opens SettingActivity.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // Masks the middle of the stored phone value. It keeps characters 0–2, then characters
        // from index 7 to the end; for example, 12345678901 becomes 123****8901. The stored value
        // must have at least 7 characters, or substring throws.
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" +
                SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        if (ObjectUtils.isNotEmpty("")) {
            llReport.setVisibility(View.VISIBLE);
        }
        initData();
    }

    /**
     * Fills in the region text and the five counters. Every counter is first reset to 0, so a
     * category missing from the list shows 0 rather than an older value. For each entry whose type
     * matches one of the five keys, its total replaces that counter; other types are skipped, and
     * if a type appears twice the later entry wins. For example, entries (scenery, 12) and (hotel,
     * 3) give scenic 12, hotel 3 and 0 for the other three.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        resourceList = IndexFragment.resourceList;
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");
        if (ObjectUtils.isNotEmpty(resourceList) && resourceList.size() > 0) {
            for (ResourceCountEntity entity : resourceList) {
                if (entity.getType().equals("scenery")) {
                    moreTvScenic.setText(entity.getTotal() + "");
                } else if (entity.getType().equals("hotel")) {
                    moreTvHotel.setText(entity.getTotal() + "");
                } else if (entity.getType().equals("travel")) {
                    moreTvTravel.setText(entity.getTotal() + "");
                } else if (entity.getType().equals("guide")) {
                    moreTvGuide.setText(entity.getTotal() + "");
                } else if (entity.getType().equals("cultureVenues")) {
                    moreTvCultural.setText(entity.getTotal() + "");
                }
            }
        }
    }

    /**
     * Showing or hiding the fragment does not recreate its view, so initView() does not run again.
     * Refreshing here on show picks up counts that IndexFragment changed in the meantime.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());
        if (!hidden) {
            initData();
        }
    }

    /**
     * Every id in this annotation has a case below. Each click therefore replaces intent before it
     * is started.
     */
    @OnClick({R.id.more_ll_cultural,R.id.iv_report, R.id.iv_query, R.id.more_ll_travel, R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_weather, R.id.more_ll_team, R.id.more_ll_guide})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.more_ll_scenic://景区资源
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_cultural://文旅场所
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_weather://天气信息
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_hotel://宾馆住宿
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel://出行集散
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide://导览图
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            case R.id.more_ll_team://团队
                if ("94483".equals("73965")) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            // Both web entries open BaseWebFileActivity. It receives a page path under "url" and a
            // title string under "title".
            case R.id.iv_report://应急上报
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            case R.id.iv_query://应急查询
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            default:
                break;
        }
        // Null only before the first handled click, because every case assigns intent.
        if (ObjectUtils.isNotEmpty(intent))
            ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }
}
