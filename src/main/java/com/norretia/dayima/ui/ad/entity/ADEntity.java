package com.norretia.dayima.ui.ad.entity;

import com.norretia.dayima.base.ResultEntity;

/**
 * The service's answer for one ad switch: results.zt is 1 when the switch asked for is on.
 */
public class ADEntity extends ResultEntity {
    private ADBean results;

    public ADBean getResults() {
        return results;
    }

    public static class ADBean {
        private int zt;

        public int getZt() {
            return zt;
        }
    }
}
