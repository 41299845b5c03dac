package com.norretia.dayima.ui.my;

/**
 * A launcher icon: its id in the launcher entry names, its picture, whether it is for members and
 * whether it is in use.
 */
public class AppIconEntity {
    private final int id;
    private final int img;
    private final boolean vip;
    private boolean use;

    public AppIconEntity(int id, int img, boolean vip) {
        this.id = id;
        this.img = img;
        this.vip = vip;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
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
