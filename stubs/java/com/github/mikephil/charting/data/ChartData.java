// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class ChartData {
    private final List<DataSet> dataSets;

    public ChartData(DataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    /**
     * MPAndroidChart gives null for a bad index; this list throws.
     */
    public DataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
