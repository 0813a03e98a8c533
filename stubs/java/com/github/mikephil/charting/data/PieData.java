// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData extends ChartData {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    // Drawing options: the stand-in draws nothing, so it takes them and keeps none.
    public void setValueFormatter(PercentFormatter formatter) { }
    public void setValueTextSize(float size) { }
    public void setValueTextColor(int color) { }
}
