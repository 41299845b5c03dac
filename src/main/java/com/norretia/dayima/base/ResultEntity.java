/*
 * Common fields of the service's answers, which the other entity types extend, plus a Retrofit
 * callback for calls that only report success or failure through those fields.
 */
package com.norretia.dayima.base;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.dayima.R;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.ToastUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The service's common answer: status 0 is success, msg tells why not.
 */
public class ResultEntity {
    /**
     * Stays -1 when the answer has no status, so such an answer does not count as success.
     */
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
        // A null or empty message shows no toast but is still returned.
        if (msg != null && !msg.isEmpty()) {
            ToastUtil.showShortToast(msg);
        }
        return msg;
    }

    /**
     * A callback for a call whose answer is only success or not: onSuccess runs on success, the
     * server's message is shown otherwise.
     */
    public static Callback<ResponseBody> callback(Context context, Runnable onSuccess) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which is caught below like bad JSON
                    // or a read error.
                    String json = response.body().string();
                    LogUtil.e(json);
                    // Only status and msg are read; other fields in the answer are ignored.
                    ResultEntity entity = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (entity.isSuccess()) {
                        onSuccess.run();
                    } else {
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Any answer that can't be read shows data_fail, and onSuccess does not run.
                    ToastUtil.showShortToast(context.getString(R.string.data_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure, with no answer at all, shows load_result_fail instead.
                ToastUtil.showShortToast(context.getString(R.string.load_result_fail));
            }
        };
    }
}
