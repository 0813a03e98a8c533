// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final List<Entry> entries;
    /** The label is only drawn. */
    public DataSet(List<? extends Entry> entries, String label) {
        // MPAndroidChart keeps the caller's list, null as empty; this copy ignores later changes
        // and throws on null.
        this.entries = new ArrayList<>(entries);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
