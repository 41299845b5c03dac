/*
 * Immutable card data: the bg value, name and text are fixed in the constructor and only read back
 * through the getters.
 */
package com.norretia.dayima.ui.info;

/**
 * One phase card: its colour block, name and text.
 */
public class InfoEntity {
    private final int bg;
    private final String name;
    private final String content;

    public InfoEntity(int bg, String name, String content) {
        this.bg = bg;
        this.name = name;
        this.content = content;
    }

    public int getBg() {
        return bg;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
