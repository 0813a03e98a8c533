// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
