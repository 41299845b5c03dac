/*
 * Builds Retrofit proxies for the request interfaces. Each public getter creates a fresh
 * OkHttpClient and Retrofit instance and lets Retrofit create the interface, and nothing is cached
 * between calls. getRetrofit and getRetrofitIn differ only in the interceptor they install,
 * TokenInterceptor or BaseInterceptor. Both use a 10-second connect timeout, Gson conversion and
 * main-thread callbacks, and when no base URL is passed the host comes from host().
 */
package com.norretia.dayima.request;

import android.os.Handler;
import android.os.Looper;

import com.norretia.dayima.request.token.BaseInterceptor;
import com.norretia.dayima.request.token.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * The system property "service.host" (a base URL ending in "/") replaces the given host, so that
     * runs and tests on this machine reach the stand-in server.
     */
    public static String host(String defaultHost) {
        // getProperty returns defaultHost only when service.host is unset, so a set property
        // overrides the built-in host.
        return System.getProperty("service.host", defaultHost);
    }


    //获取广告的 retrofit
    public static ADRequest getADRequest(String baseUrl) {
        Retrofit retrofit = getRetrofit(baseUrl);
        return retrofit.create(ADRequest.class);
    }


    public static Request getRequest() {
        Retrofit retrofit = getRetrofit();
        return retrofit.create(Request.class);
    }

    /**
     * A baseUrl passed here bypasses host(), so service.host has no effect on these overloads.
     */
    public static Request getRequest(String baseUrl) {
        Retrofit retrofit = getRetrofit(baseUrl);
        return retrofit.create(Request.class);
    }

    public static UserRequest getUserRequest() {
        Retrofit retrofit = getRetrofit();
        return retrofit.create(UserRequest.class);
    }

    public static UserRequest getUserRequest(String baseUrl) {
        Retrofit retrofit = getRetrofit(baseUrl);
        return retrofit.create(UserRequest.class);
    }

    public static UserRequest getUserRequestIn() {
        Retrofit retrofit = getRetrofitIn();
        return retrofit.create(UserRequest.class);
    }



    private static Retrofit getRetrofit() {

        return getRetrofit(host("https://app.service-host.example/"));
    }

    //重载多一个baseUrl的参数
    private static Retrofit getRetrofit(String baseUrl) {


        OkHttpClient.Builder builder = initOkHttp();

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }


    /**
     * Matches getRetrofit() except that it installs BaseInterceptor in place of TokenInterceptor;
     * getUserRequestIn is its only caller.
     */
    private static Retrofit getRetrofitIn() {

        OkHttpClient.Builder builder = initOkHttpIn();

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(host("https://app.service-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }


    /**
     * 配置OkHttp
     */
    private static OkHttpClient.Builder initOkHttp() {
        // Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults. Each
        // call starts a new builder, so the clients share no connection pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        TokenInterceptor tokenInterceptor = new TokenInterceptor();

        builder.addInterceptor(tokenInterceptor);

        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    private static OkHttpClient.Builder initOkHttpIn() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        BaseInterceptor baseInterceptor = new BaseInterceptor();

        builder.addInterceptor(baseInterceptor);

        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        return builder;
    }


}
