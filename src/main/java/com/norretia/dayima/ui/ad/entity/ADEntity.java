package com.norretia.dayima.ui.ad.entity;

import com.norretia.dayima.base.ResultEntity;

/**
 * The service's answer for one ad switch: results.zt is 1 when the switch of results.code is on.
 */
public class ADEntity extends ResultEntity {
    private ADBean results;

    public ADBean getResults() {
        return results;
    }

    public static class ADBean {
        private int code;
        private int zt;

        public int getCode() {
            return code;
        }

        public int getZt() {
            return zt;
        }
    }
}
