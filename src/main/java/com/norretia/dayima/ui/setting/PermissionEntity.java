package com.norretia.dayima.ui.setting;

/**
 * A permission that the app asks for: its name and why it is needed.
 */
public class PermissionEntity {
    private final String name;
    private final String reason;

    public PermissionEntity(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }
}
