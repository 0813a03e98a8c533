/*
 * Shows one card per resource-count entry. Each card takes its icon, label, count unit and target
 * screen from the entry's type string. It draws a donut chart of the rows' percentages with the
 * total in the centre, and lists each row's level and count in a nested list that does not scroll.
 * onCreateViewHolder inflates the card and caches its views in ViewHolder. onBindViewHolder does
 * all per-item work and calls initPieChart, which calls setPieData. Tapping the card's header row
 * opens the screen for that type.
 */
package com.dravevel.android.emergency.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.Constants;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class IndexRecyclerAdapter extends RecyclerView.Adapter<IndexRecyclerAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy. getItemCount reads its size, so the caller
     * must notify the adapter after changing it.
     */
    private List<ResourceCountEntity> data;
    private Context context;
    /**
     * Set fresh on every bind and only read within that same bind.
     */
    private String title = "";

    public IndexRecyclerAdapter(Context context, List<ResourceCountEntity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the card gets layout params from the parent and
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_resource, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes data directly, so the list and the adapter's item count must stay in
        // step.
        ResourceCountEntity resourceCountEntity = data.get(position);
        // 添加点击事件
        Intent intent = null;
        // The default count unit; only the guide type changes it, and the cultureVenues branch
        // sets the same value again.
        String total = "共计(个)";
        // Resetting is needed because holders are recycled. A type matching no branch leaves an
        // empty title, the previous icon and a null intent.
        title = "";
        // getType() must not be null, because equals is called on it.
        if (resourceCountEntity.getType().equals("scenery")) {
            title = "景区";
            holder.img.setImageResource(R.mipmap.home_icon_scenic);
            intent = new Intent(context, ScenicActivity.class);
        } else if (resourceCountEntity.getType().equals("hotel")) {
            title = "酒店";
            holder.img.setImageResource(R.mipmap.home_icon_hotel);
            intent = new Intent(context, HotelActivity.class);
        } else if (resourceCountEntity.getType().equals("travel")) {
            title = "旅行社";
            holder.img.setImageResource(R.mipmap.home_icon_travelagency);
            intent = new Intent(context, TravelActivity.class);
        } else if (resourceCountEntity.getType().equals("guide")) {
            total = "共计(人)";
            holder.img.setImageResource(R.mipmap.home_icon_guide);
            title = "导游";
            intent = new Intent(context, GuideActivity.class);
        } else if (resourceCountEntity.getType().equals("cultureVenues")) {
            total = "共计(个)";
            holder.img.setImageResource(R.mipmap.home_whg);
            title = "文化场馆";
            intent = new Intent(context, CulturalActivity.class);
        }
        // Needs the type-specific unit, so it runs after the branch chain.
        initPieChart(holder.pieChart, resourceCountEntity, total);
        // For the hotel type this shows the hotel label followed by the resource suffix.
        holder.name.setText(title + "资源");
        // The anonymous click listener can only capture an effectively final local, so the intent
        // is copied here.
        final Intent finalIntent = intent;
        // A new layout manager is set on every bind. Turning off vertical scrolling makes the
        // inner list show all its rows and leaves scrolling to the outer list.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh adapter is built on every bind from this entry's rows, so a recycled card never
        // shows rows from an earlier entry.
        holder.recyclerView.setAdapter(new BaseQuickAdapter<ResourceCountEntity.RowsBean, BaseViewHolder>(R.layout.item_resource_list, resourceCountEntity.getRows()) {
            @Override
            protected void convert(BaseViewHolder helper, ResourceCountEntity.RowsBean item) {
                // Appending "" turns level and num into text whatever their types.
                helper.setText(R.id.item_resource_name, item.getLevel() + "");
                helper.setText(R.id.item_resource_num, item.getNum() + "");
                TextView view = helper.getView(R.id.item_resource_iv);
                // The swatch background must be a GradientDrawable in the layout, otherwise this
                // cast throws ClassCastException.
                GradientDrawable background = (GradientDrawable) view.getBackground();
                // Rows at or beyond the size of RESOURCE_COLOR keep the layout's default swatch
                // colour. With three colours, row 3 is left unchanged.
                if (helper.getPosition() < Constants.RESOURCE_COLOR.size()) {
                    background.setColor(context.getResources().getColor(Constants.RESOURCE_COLOR.get(helper.getPosition())));
                }
            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // unknown resource types have no target screen
                if (finalIntent != null) {
                    // Uses the adapter's context, which is the one passed to the constructor.
                    context.startActivity(finalIntent);
                }
            }
        });
    }

    /**
     * Sets up a fixed, non-rotating donut with no legend, description or slice labels. Data is set
     * before animateY so the animation has slices to draw.
     */
    public void initPieChart(PieChart pieChart, ResourceCountEntity entity, String total) {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);

        // Extra padding in dp, given as left, top, right, bottom.
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // Cleared here; setPieData writes the real centre text.
        pieChart.setCenterText("");

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        // Alpha 0 hides the translucent ring, so its 61 radius has no visible effect.
        pieChart.setTransparentCircleAlpha(0);

        // A hole at 70 percent of the radius leaves a thin ring of slices.
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        setPieData(pieChart, entity, total);
        // The slices grow in along the y axis over 1400 ms.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setEnabled(false);

        pieChart.setDrawEntryLabels(false);

        pieChart.setEntryLabelColor(Color.BLACK);

        pieChart.setEntryLabelTextSize(12f);
    }

    /**
     * Makes one slice per row, with each value taken from getPer through Float.valueOf. Because
     * usePercentValues is on, values are normalised: rows of 30 and 10 draw as 75% and 25%.
     */
    private void setPieData(PieChart pieChart, ResourceCountEntity entity, String total) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < entity.getRows().size(); i++) {
            entries.add(new PieEntry(Float.valueOf(entity.getRows().get(i).getPer()), "", context.getResources().getDrawable(R.drawable.shape_circle_green)));
        }
        // The label is never shown, because the legend is turned off.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        // Each entry carries a drawable, but icon drawing is off, so it is not rendered.
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        // Zero shift keeps a highlighted slice from moving outward on tap.
        dataSet.setSelectionShift(0f);

        // MPAndroidChart reuses colours in a cycle, so with four colours the fifth slice takes the
        // first colour.
        dataSet.setColors(Constants.RESOURCE_COLOR_RGB);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A text size of 0 hides the percentage labels on the slices.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        // Total 12 gives the unit label, a line break, and then 12 in the hole.
        pieChart.setCenterText(Utils.generateCenterSpannableText(total + "\n" + entity.getTotal(), 0, 5, R.color.b_text_gray));
        pieChart.setData(data);
        // Clears any highlight a recycled chart still shows from its last entry.
        pieChart.highlightValues(null);
        // Forces a redraw with the new data.
        pieChart.invalidate();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the card's views once per inflation, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private PieChart pieChart;
        private RecyclerView recyclerView;
        private LinearLayout ll;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_index_tv_resource_name);
            pieChart = itemView.findViewById(R.id.item_index_pie_chart);
            recyclerView = itemView.findViewById(R.id.item_index_recyclerView);
            ll = itemView.findViewById(R.id.item_index_name_resource_ll);
            img = itemView.findViewById(R.id.item_index_tv_resource_img);
        }
    }
}
