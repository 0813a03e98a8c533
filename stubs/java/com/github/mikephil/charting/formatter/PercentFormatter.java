// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.formatter;

/** Formats values as percents when they are drawn; the stand-in draws no values. */
public class PercentFormatter {
}
