// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public class BarChart extends Chart<ChartData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
