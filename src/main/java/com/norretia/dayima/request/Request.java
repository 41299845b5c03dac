/*
 * Declares Retrofit calls that post an openid form field plus either a date range or one dated
 * value to paths under api/app/anquan/, with one list path and one write path per record kind.
 * RetrofitUtil.getRequest turns the interface into a proxy, and each method returns an unexecuted
 * Call over the raw ResponseBody, which the caller must run and parse. A list call sends openid,
 * startime and endtime. A write call sends openid and date with either an int zt or a String
 * context, and most of them also send an int del. Dates travel as plain Strings, so formatting
 * them is left to the caller.
 */
package com.norretia.dayima.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Request {
    /**
     *获取 大姨妈列表
     */
    @FormUrlEncoded
    @POST("api/app/anquan/dayima/list/")
    Call<ResponseBody> getRecordList(
            @Field("openid")String openid);

    /**
     * Posts to the same path as the one-argument getRecordList, which sends openid alone and no
     * range fields at all. Retrofit builds each call from its own Method object, which is why
     * overloads on one path are allowed.
     */
    @FormUrlEncoded
    @POST("api/app/anquan/dayima/list/")
    Call<ResponseBody> getRecordList(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);

    /**
     * 添加 大姨妈记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/dayima/")
    Call<ResponseBody> addRecord(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("zt")int zt,
            @Field("del")int del);

    /**
     * 疼痛记录列表
     */
    @FormUrlEncoded
    @POST("api/app/anquan/teng/list/")
    Call<ResponseBody> getPainList(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加 疼痛记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/teng/")
    Call<ResponseBody> addPain(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("zt")int zt);


    /**
     * 情绪记录列表
     */
    @FormUrlEncoded
    @POST("api/app/anquan/xinqing/list/")
    Call<ResponseBody> getMood(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加情绪记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/xinqing/")
    Call<ResponseBody> addMood(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);

    /**
     * 添加日记记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/riji/")
    Call<ResponseBody> addDiary(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);

    /**
     * 日记清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/riji/list/")
    Call<ResponseBody> getDiary(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);

    /**
     * 症状清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/zhengzhuang/list/")
    Call<ResponseBody> getSymptom(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加症状记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/zhengzhuang/")
    Call<ResponseBody> addSymptom(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);



    /**
     * 性爱清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/love/list/")
    Call<ResponseBody> getLoveList(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime,
            @Field("page")int page);
    /**
     * Overload of the paged getLoveList with no page field, so only openid and the range are
     * posted. In the other form, page is a primitive int and is always sent; for example, page 0
     * goes out as page=0.
     */
    @FormUrlEncoded
    @POST("api/app/anquan/love/list/")
    Call<ResponseBody> getLoveList(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);

    /**
     * 添加/删除 性爱记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/love/")
    Call<ResponseBody> addLove(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("zt")int zt,
            @Field("del")int del);

    /**
     * Posts to the same love/ path as the four-argument addLove but with no del field, so the form
     * carries only openid, date and zt. In the other overload, del is a primitive int and
     * therefore always appears.
     */
    @FormUrlEncoded
    @POST("api/app/anquan/love/")
    Call<ResponseBody> addLove(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("zt")int zt);


    /**
     * 体温清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/tiwen/list/")
    Call<ResponseBody> getTemperature(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加体温记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/tiwen/")
    Call<ResponseBody> addTemperature(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);


    /**
     * 体重清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/tizhong/list/")
    Call<ResponseBody> getWeight(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加体重记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/tizhong/")
    Call<ResponseBody> addWeight(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);


    /**
     * 经期流量清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/liuliang/list/")
    Call<ResponseBody> getWater(
            @Field("openid")String openid,
            @Field("startime")String startime,
            @Field("endtime")String endtime);


    /**
     * 添加经期流量清单
     */
    @FormUrlEncoded
    @POST("api/app/anquan/liuliang/")
    Call<ResponseBody> addWater(
            @Field("openid")String openid,
            @Field("date")String date,
            @Field("context")String context,
            @Field("del")int del);


    /**
     * 删除经期流量记录
     */
    @FormUrlEncoded
    @POST("api/app/anquan/liuliang/")
    Call<ResponseBody> delWater(
            @Field("openid")String openid,
            @Field("tid")String tid,
            @Field("del")int del);
}
