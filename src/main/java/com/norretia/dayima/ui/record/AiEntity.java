package com.norretia.dayima.ui.record;

/**
 * A love record; datetime is "yyyy-MM-dd HH:mm:ss".
 */
public class AiEntity {
    private String datetime;

    public String getDatetime() {
        return datetime;
    }
}
