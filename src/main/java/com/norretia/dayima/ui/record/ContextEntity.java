package com.norretia.dayima.ui.record;

/**
 * A record whose value is text (flow, temperature, weight, mood, symptoms); datetime is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class ContextEntity {
    private String datetime;
    private String context;

    public String getDatetime() {
        return datetime;
    }

    public String getContext() {
        return context;
    }
}
