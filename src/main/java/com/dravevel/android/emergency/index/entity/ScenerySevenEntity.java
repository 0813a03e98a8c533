/*
 * Gson-filled model of one day's visitor count, a label string and a number, used as one point of
 * the seven-day chart.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 一天的游客数量
 */
public class ScenerySevenEntity {
    private String day;
    private int num;

    public String getDay() {
        return day;
    }

    public int getNum() {
        return num;
    }
}
