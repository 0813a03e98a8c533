/*
 * Gson-filled account returned by login: the appKey used for later queries, the region code, the
 * user's name, phone and area name, all as read-only strings.
 */
package com.dravevel.android.emergency.login.entity;

public class UserEntity {
    private String appKey;
    private String region;
    private String name;
    private String phone;
    private String areaName;

    public String getAppKey() {
        return appKey;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaName() {
        return areaName;
    }
}
