package com.norretia.dayima.ui.ad.entity;

import com.norretia.dayima.base.ResultEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The plan list; tu1 is the picture shown above it.
 */
public class VipGroupEntity extends ResultEntity {
    private String tu1;
    private List<VipBean> results;

    public String getTu1() {
        return tu1;
    }

    public List<VipBean> getResults() {
        return results;
    }

    /**
     * One plan: zi1 a note, zi2 the period ("月"), zi3 the discount in tenths ("8" = 8折).
     * chose is set on the screen only.
     */
    public static class VipBean implements Serializable {
        private String gid;
        private String name;
        private double jiage;
        private int dengji;
        private String zi1;
        private String zi2;
        private String zi3;
        private boolean chose;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public double getJiage() {
            return jiage;
        }

        public int getDengji() {
            return dengji;
        }

        public String getZi1() {
            return zi1;
        }

        public String getZi2() {
            return zi2;
        }

        public String getZi3() {
            return zi3;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}
