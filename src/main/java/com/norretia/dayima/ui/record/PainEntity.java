package com.norretia.dayima.ui.record;

/**
 * A pain record: datetime is a day, "yyyy-MM-dd", zt the rating.
 */
public class PainEntity {
    private String datetime;
    private int zt;

    public String getDatetime() {
        return datetime;
    }

    public int getZt() {
        return zt;
    }
}
