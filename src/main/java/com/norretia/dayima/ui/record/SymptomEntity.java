/*
 * Serves both as a group, with a name and a child list, and as a single symptom with a chose flag;
 * the one-argument constructor leaves the list null, and an empty name marks the input slot.
 */
package com.norretia.dayima.ui.record;

import java.util.List;

public class SymptomEntity {
    private String name;
    private List<SymptomEntity> data;
    private boolean chose;

    public boolean getChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public SymptomEntity(String name) {
        this.name = name;
    }

    public SymptomEntity(String name, List<SymptomEntity> data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SymptomEntity> getData() {
        return data;
    }

    public void setData(List<SymptomEntity> data) {
        this.data = data;
    }
}
