/*
 * Gson-filled model of one resource type's count: the type, its total, and rows giving each
 * level's count and its share of the total. Fields are only read through getters.
 */
package com.dravevel.android.emergency.index.entity;

import java.util.List;

/**
 * 一类资源的总数和各等级的数量
 */
public class ResourceCountEntity {
    private String type;
    private int total;
    private List<RowsBean> rows;

    public String getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One level within the type; num is that level's count, for example level 4A with 3 in the
     * tests.
     */
    public static class RowsBean {
        private String level;
        private int num;
        /*占总数的百分比*/
        private String per;

        public String getLevel() {
            return level;
        }

        public int getNum() {
            return num;
        }

        public String getPer() {
            return per;
        }
    }
}
