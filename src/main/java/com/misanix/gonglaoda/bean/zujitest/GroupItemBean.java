package com.misanix.gonglaoda.bean.zujitest;

/**
 * Footprint list header row: one per day (time, e.g. "05月12日"); built by the app, not parsed.
 */
public class GroupItemBean extends Item {

    public static final int TYPE = 0;

    private String id;
    private String time;

    @Override
    public int getType() {
        return TYPE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
