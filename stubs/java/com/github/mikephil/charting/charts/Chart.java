// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Holds a chart's data; a tap highlights the entry of the first data set nearest to it and shows it in the marker. */
public class Chart<T extends ChartData> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private MarkerView marker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Highlights are only drawn; a tap hands its highlight to the marker. */
    public void highlightValues(Highlight[] highs) { }

    /**
     * MPAndroidChart animates with the given time and easing; this stub ignores both.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MPAndroidChart picks what lies under the finger; on release this stub takes data set 0's
        // entry nearest by x, so on a pie, where every x is 0, the first.
        if (event.getAction() == MotionEvent.ACTION_UP && data != null && data.getDataSetByIndex(0).getEntryCount() > 0) {
            DataSet set = data.getDataSetByIndex(0);
            float minX = set.getEntryForIndex(0).getX(), maxX = set.getEntryForIndex(set.getEntryCount() - 1).getX();
            Entry nearest = set.getEntryForIndex(0);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(position(e, minX, maxX) - event.getX()) < Math.abs(position(nearest, minX, maxX) - event.getX())) {
                    nearest = e;
                }
            }
            Highlight highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
            performClick();
        }
        return true;
    }

    /** Where an entry stands along the width; the entries come in order of x. */
    private float position(Entry e, float minX, float maxX) {
        return maxX > minX ? getWidth() * (e.getX() - minX) / (maxX - minX) : getWidth() / 2f;
    }
}
