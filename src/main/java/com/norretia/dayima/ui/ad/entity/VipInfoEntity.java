package com.norretia.dayima.ui.ad.entity;

import com.norretia.dayima.base.ResultEntity;

/**
 * The account's level: a dengji above 3 is a member.
 */
public class VipInfoEntity extends ResultEntity {
    private String gid;
    private int dengji;

    public String getGid() {
        return gid;
    }

    public int getDengji() {
        return dengji;
    }
}
