/*
 * Popup marker drawn over a highlighted point of a line chart. It shows the point's y value as a
 * whole number. For the time text it shows the day of the matching ScenerySevenEntity in datas, or
 * the raw x value when no list is given. The three-argument constructor also sets the title and
 * unit texts and supplies datas; the two-argument one leaves datas empty.
 */
package com.dravevel.android.emergency.index.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class LineMarkerView1 extends MarkerView {

    private TextView tvContent;
    private TextView tvTime;
    private TextView tvUnit;
    private TextView tvDesc;
    private LinearLayout ll;
    private int type = 0;
    /**
     * Starts empty, so a marker made without a list always falls back to showing x.
     */
    private List<?> datas = new ArrayList<>();

    public LineMarkerView1(Context context, int layoutResource) {
        super(context, layoutResource);
        ll = findViewById(R.id.marker_line_ll);
        tvTime = findViewById(R.id.maker_line_tv_time);
        tvDesc = findViewById(R.id.marker_line_tv_desc);
        tvContent = findViewById(R.id.maker_line_tv_content);
        tvUnit = findViewById(R.id.maker_line_tv_unit);
        // 125 out of 255 makes the background roughly half transparent.
        ll.getBackground().setAlpha(125);
        this.type = type;
    }

    public LineMarkerView1(Context context, int layoutResource, List<?> datas) {
        super(context, layoutResource);
        ll = findViewById(R.id.marker_line_ll);
        ll.getBackground().setAlpha(125);
        tvTime = findViewById(R.id.maker_line_tv_time);
        tvDesc = findViewById(R.id.marker_line_tv_desc);
        tvDesc.setText(getResources().getString(R.string.line_title));
        tvContent = findViewById(R.id.maker_line_tv_content);
        tvUnit = findViewById(R.id.maker_line_tv_unit);
        tvUnit.setText(getResources().getString(R.string.unit_person_1));
        this.datas = datas;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof Entry) {
            // The cast truncates, so 12.7 shows as "12".
            tvContent.setText("" + (int) e.getY());
            if (ObjectUtils.isNotEmpty(datas) && datas.size() > 0) {
                // x is used as an index into datas, so x must lie within 0 to size-1; x = 3 reads
                // datas.get(3). Items that are not ScenerySevenEntity leave the earlier time text
                // in place.
                if (datas.get((int) e.getX()) instanceof ScenerySevenEntity) {
                    tvTime.setText(((ScenerySevenEntity)datas.get((int) e.getX())).getDay());
                }
            } else {
                tvTime.setText("" + e.getX());
            }
        }
        // Called last so the superclass measures and lays out the marker with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point horizontally and places it just above. A 200 by 80
        // marker gives an offset of (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
