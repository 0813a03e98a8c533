/*
 * Holds two parallel color tables for resource levels, indexed by level position 0 to 4:
 * RESOURCE_COLOR has color resource ids for views and RESOURCE_COLOR_RGB has parsed ARGB ints for
 * the pie chart.
 */
package com.dravevel.android.emergency.common;

import android.graphics.Color;

import com.dravevel.android.emergency.R;

import java.util.Arrays;
import java.util.List;

public class Constants {
    /*资源等级的颜色, 一个等级一种*/
    public static final List<Integer> RESOURCE_COLOR = Arrays.asList(R.color.level_1, R.color.level_2,
            R.color.level_3, R.color.level_4, R.color.level_5);
    /*同上, 饼图用的颜色值*/
    public static final List<Integer> RESOURCE_COLOR_RGB = Arrays.asList(Color.parseColor("#F5A623"),
            Color.parseColor("#4A90E2"), Color.parseColor("#7ED321"), Color.parseColor("#BD10E0"),
            Color.parseColor("#D0021B"));
}
