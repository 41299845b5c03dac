/*
 * Saves one day's health records (pain, water, temperature, weight, mood, symptom) to the server
 * and loads a selected day's records back, with every request keyed by MobileInfoUtil's device id.
 * Each save call reports the value it sent to the OnChange listener with post=true, but only once
 * the server's ResultEntity says success. getSelectDayInfo sends seven reads. For each one it
 * checks success, pulls the "results" array out of the raw JSON through parseData, and reports a
 * value with post=false. All requests run asynchronously, and each callback reads the onChange
 * field at response time, not at request time. A network failure, a missing body or a parse error
 * is printed and dropped, and the listener is not told.
 */
package com.norretia.dayima.ui.record;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordUtil {

    /**
     * Uses "results" as the top-level key, which is the key all the getSelectDayInfo callbacks
     * rely on.
     */
    protected Object parseData(String result, Type type){
        return parseData(result,type,"results");
    }

    /**
     * Passes no DataKey, so the value is read straight from the top-level object under key.
     */
    protected Object parseData(String result, Type type, String key){

        return parseData(result,null,type,key);
    }

    /**
     * Trims the text, parses it as a JSONObject and takes the value under key as a string. A JSON
     * array value comes back as its array text, for example {"results":[{..}]} gives "[{..}]". If
     * DataKey is given, key must name a nested object and DataKey is read from inside it. The
     * string is returned as-is when type is null, and otherwise Gson maps it to type.
     */
    protected Object parseData(String result, String DataKey, Type type, String key) {
        try {
            result = result.trim();
            String data;
            if (StringUtil.isEmpty(DataKey)){
                data = new JSONObject(result).optString(key);
            }else {
                // optJSONObject gives null when key is absent or is not an object. The chained
                // call then throws a NullPointerException, which the catch below turns into a null
                // result.
                data = new JSONObject(result).optJSONObject(key).optString(DataKey);
            }

            if (type == null) {
                return data;
            } else {
                return GsonUtil.getInstance().fromJson(data, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            return null;
        }
    }


    /**
     * Public and possibly null, so every callback checks it before calling. Changing it affects
     * requests that are still in flight.
     */
    public OnChange onChange;

    public RecordUtil(OnChange onChange) {
        this.onChange = onChange;
    }

    /**
     * Saves pain level v for date. On success it echoes the same v to onChange.pain with
     * post=true.
     */
    public void addPain(final int v, String date){
        RetrofitUtil.getRequest().addPain(MobileInfoUtil.getDeviceId(), date, v).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit's body() is null for a non-2xx response. The resulting
                    // NullPointerException is caught below, so the listener hears nothing in that
                    // case.
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    // A null from Gson, such as for an empty body, stops the callback quietly.
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.pain(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * The int is sent as text (v+"", so 2 becomes "2") together with a trailing 0 argument. The
     * listener still receives the original int.
     */
    public void addWater(final int v, String date){
        RetrofitUtil.getRequest().addWater(MobileInfoUtil.getDeviceId(), date, v+"", 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.water(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Java's double-to-string rule is used for the request, so 36.5 is sent as "36.5" and 37 as
     * "37.0". The listener gets the unchanged double.
     */
    public void addTemperature(final double v, String date){
        RetrofitUtil.getRequest().addTemperature(MobileInfoUtil.getDeviceId(), date, v+"", 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.temperature(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Because v is already a String, v+"" leaves it unchanged, except that a null v is sent as the
     * text "null".
     */
    public void addWeight(final String v, String date){
        RetrofitUtil.getRequest().addWeight(MobileInfoUtil.getDeviceId(), date, v+"", 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.weight(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Mood is sent as text in the same way as water, and the int is echoed back on success.
     */
    public void addMood(final int v, String date){
        RetrofitUtil.getRequest().addMood(MobileInfoUtil.getDeviceId(), date, v+"", 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.mood(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * The symptom string is passed through unchanged. As with weight, a null v would be sent as
     * "null".
     */
    public void addSymptom(final String v, String date){
        RetrofitUtil.getRequest().addSymptom(MobileInfoUtil.getDeviceId(), date, v+"", 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity data = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (data == null) return;
                    if (data.isSuccess()) {
                        if (onChange!=null){
                            onChange.symptom(v, true);
                        }
                    } else {
                        data.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * selectDay must be date-only, since the love-list request appends " 00:00:00" and " 23:59:59"
     * to it. Seven independent requests are fired, and their callbacks may arrive in any order.
     * Each one reports only its own type.
     */
    public void getSelectDayInfo(String selectDay){
        // The love list is the one request that takes a full time range, from 00:00:00 to 23:59:59
        // of selectDay. The other six pass the bare selectDay as both bounds.
        RetrofitUtil.getRequest().getLoveList(MobileInfoUtil.getDeviceId(),selectDay+" 00:00:00",selectDay+" 23:59:59").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<AiEntity>>() {}.getType();
                        // The same body text is parsed twice: first into ResultEntity for the
                        // success flag, then through parseData for the "results" array.
                        List<AiEntity> aiEntityList = (List<AiEntity>) parseData(json,type);
                        if (aiEntityList == null) return;
                            if (onChange != null){
                                // Reports the number of records, not a value. Three entries give
                                // aiai(3,false), and an empty list still reports 0, whereas the
                                // other callbacks report nothing for an empty list.
                                onChange.aiai(aiEntityList.size(),false);
                            }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        // Pain, water, temperature, weight, mood and symptom all use the same handling: check
        // success, parse "results", then take the last entry.
        RetrofitUtil.getRequest().getPainList(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<PainEntity>>() {}.getType();
                        List<PainEntity> list = (List<PainEntity>) parseData(json,type);
                        if (list == null) return;

                        // Only the last element is used. An empty list leaves the listener
                        // untouched, so whatever it showed before stays.
                        if (list.size() > 0) {
                            if (onChange != null){
                                // The entry's getZt() int is reported as the pain level.
                                onChange.pain(list.get(list.size()-1).getZt(),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        RetrofitUtil.getRequest().getWater(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<ContextEntity>>() {}.getType();
                        List<ContextEntity> list = (List<ContextEntity>) parseData(json,type);
                        if (list == null) return;

                        if (list.size() > 0) {
                            if (onChange != null){
                                // The stored text must be a whole number. "3" reports water 3,
                                // while "3.5" or "" throws a NumberFormatException that the catch
                                // absorbs, so nothing is reported.
                                onChange.water(Integer.parseInt(list.get(list.size()-1).getContext()),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                }catch (IOException | NullPointerException | JsonSyntaxException |NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        RetrofitUtil.getRequest().getTemperature(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<ContextEntity>>() {}.getType();
                        List<ContextEntity> list = (List<ContextEntity>) parseData(json,type);
                        if (list == null) return;

                        if (list.size() > 0) {
                            if (onChange != null){
                                // Parsed as a double, so "36.5" reports 36.5. Non-numeric text is
                                // dropped by the NumberFormatException catch.
                                onChange.temperature(Double.parseDouble(list.get(list.size()-1).getContext()),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException |NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        RetrofitUtil.getRequest().getWeight(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<ContextEntity>>() {}.getType();
                        List<ContextEntity> list = (List<ContextEntity>) parseData(json,type);
                        if (list == null) return;

                        if (list.size() > 0) {
                            if (onChange != null){
                                // Weight is reported as the raw stored text, with no numeric
                                // parsing.
                                onChange.weight(list.get(list.size()-1).getContext(),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException |NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        RetrofitUtil.getRequest().getMood(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<ContextEntity>>() {}.getType();
                        List<ContextEntity> list = (List<ContextEntity>) parseData(json,type);
                        if (list == null) return;

                        if (list.size() > 0) {
                            if (onChange != null){
                                // Mood text must parse as an int, as water does, or the update is
                                // silently skipped.
                                onChange.mood(Integer.parseInt(list.get(list.size()-1).getContext()),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException |NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        RetrofitUtil.getRequest().getSymptom(MobileInfoUtil.getDeviceId(),selectDay,selectDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultModel = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
                    if (resultModel == null) return;

                    if (resultModel.isSuccess()) {

                        Type type = new TypeToken<List<ContextEntity>>() {}.getType();
                        List<ContextEntity> list = (List<ContextEntity>) parseData(json,type);
                        if (list == null) return;

                        if (list.size() > 0) {
                            if (onChange != null){
                                // Symptom is reported as the raw stored text.
                                onChange.symptom(list.get(list.size()-1).getContext(),false);
                            }
                        }
                    } else {
                        resultModel.getError();
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException |NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Passing null silences every callback, including ones for requests already sent.
     */
    public void setOnChange(OnChange onChange){
        this.onChange = onChange;
    }

    /**
     * post=true means the value is an echo of a successful save. post=false means it was loaded by
     * getSelectDayInfo. aiai carries a record count, and the other methods carry the record value.
     */
    public interface OnChange{
        void aiai(int v, boolean post);
        void pain(int v, boolean post);
        void water(int v, boolean post);
        void temperature(double v, boolean post);
        void weight(String v, boolean post);
        void mood(int v, boolean post);
        void symptom(String v, boolean post);
    }


}
