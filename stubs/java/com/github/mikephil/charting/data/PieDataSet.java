// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    // Drawing options: the stand-in draws nothing, so it takes them and keeps none.
    public void setColors(List<Integer> colors) { }
    public void setDrawIcons(boolean enabled) { }
    public void setSliceSpace(float spaceDp) { }
    public void setIconsOffset(MPPointF offset) { }
    public void setSelectionShift(float shift) { }
}
