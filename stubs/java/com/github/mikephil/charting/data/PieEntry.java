// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    /** The label and icon are only drawn. */
    public PieEntry(float value, String label, Drawable icon) {
        super(0, value);
    }
}
