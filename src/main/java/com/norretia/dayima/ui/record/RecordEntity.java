package com.norretia.dayima.ui.record;

import com.norretia.dayima.base.ResultEntity;

import java.util.List;

/**
 * The 来/走 list: arr holds the 来 marks (zt 0), brr the 走 marks (zt 1), newest first.
 */
public class RecordEntity extends ResultEntity {
    private List<RecordBean> arr;
    private List<RecordBean> brr;

    public List<RecordBean> getArr() {
        return arr;
    }

    public List<RecordBean> getBrr() {
        return brr;
    }

    /**
     * datetime is a day, "yyyy-MM-dd".
     */
    public static class RecordBean {
        private String datetime;
        private String openid;
        private int zt;

        public String getDatetime() {
            return datetime;
        }

        public String getOpenid() {
            return openid;
        }

        public int getZt() {
            return zt;
        }
    }
}
