/*
 * Declares two Retrofit form POSTs that return raw ResponseBody calls: update sends the ints oid
 * and zt to api/union/onclick/, and getAD sends username, aid, gid, an int code and, under the
 * field name qudao, channel to api/union/.
 */
package com.norretia.dayima.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ADRequest {

    //参数oid 表示广告ID
    //参数zt 表示开关0=关闭1=开启
    @FormUrlEncoded
    @POST("api/union/onclick/")
    Call<ResponseBody> update(
            @Field("oid")int oid,
            @Field("zt")int zt);  /** 需要注意,这里int需设置参数为 @Field,代表Post请求参数*/


    //获取广告
    @FormUrlEncoded
    @POST("api/union/")
    Call<ResponseBody> getAD(
            @Field("username") String username,
            @Field("aid") String aid,
            @Field("gid") String gid,
            @Field("code") int code,
            @Field("qudao") String channel);
}
