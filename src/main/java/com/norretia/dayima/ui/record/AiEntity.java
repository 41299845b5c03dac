package com.norretia.dayima.ui.record;

/**
 * A love record; datetime is "yyyy-MM-dd HH:mm:ss", zt the way of protection.
 */
public class AiEntity {
    private String datetime;
    private int zt;

    public String getDatetime() {
        return datetime;
    }

    public int getZt() {
        return zt;
    }
}
