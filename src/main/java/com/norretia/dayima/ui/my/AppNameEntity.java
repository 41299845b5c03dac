package com.norretia.dayima.ui.my;

/**
 * A launcher name: its id in the launcher entry names, the name, whether it is for members and
 * whether it is in use.
 */
public class AppNameEntity {
    private final int id;
    private final String name;
    private final boolean vip;
    private boolean use;

    public AppNameEntity(int id, String name, boolean vip) {
        this.id = id;
        this.name = name;
        this.vip = vip;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
