package com.norretia.dayima.base;

import com.norretia.dayima.util.ToastUtil;

/**
 * The service's common answer: status 0 is success, msg tells why not.
 */
public class ResultEntity {
    private int status = -1;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * Shows the server's message and returns it.
     */
    public String getError() {
        if (msg != null && !msg.isEmpty()) {
            ToastUtil.showShortToast(msg);
        }
        return msg;
    }
}
