/*
 * Declares Retrofit calls that post form fields to the user, group, file and shop paths of the app
 * server and to a router/rest path. Each method returns an unexecuted Call over the raw
 * ResponseBody for the caller to run and parse. Many account calls share api/app/user/ and differ
 * only in the action value and the field set passed, so choosing the right action string is the
 * caller's job. A token travels as an HTTP header through @Header, except in getImgUploadKey,
 * where it is a form field. RetrofitUtil builds this proxy with TokenInterceptor, or with
 * BaseInterceptor through getUserRequestIn.
 */
package com.norretia.dayima.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserRequest {


    /**
     * 上传图片信息到服务器
     */
    @FormUrlEncoded
    @POST("api/file/img/")
    Call<ResponseBody> addImg(
            @Field("bao")String bao,
            @Field("pic")String pic);



    /**
     * 获取图片上传的token
     */
    @FormUrlEncoded
    @POST("api/file/qianniu/")
    Call<ResponseBody> getImgUploadKey(
            @Field("token")String token);


    /**
     * 查询用户等级相关信息
     */
    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(
            @Header("token")String toke,
            @Field("bao") String bao);

    /**
     * 获取用户当前等级的详细信息
     */
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(
            @Header("token")String toke,  /** token*/
            @Field("gid") String gid /** 等级ID*/
    );

    /**
     * 用户等级操作
     */
    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(
            @Header("token")String toke,  /** token*/
            @Field("gid") String gid,/** 等级ID*/
            @Field("bianhao") String bianhao/**用户操作码*/
    );

    /**
     *上报购买类型
     */
    @FormUrlEncoded
    @POST("api/app/user/group/pay/oppo/")
    Call<ResponseBody> oppoPay(
            @Field("gid") String gid,   /** 付费的 等级ID*/
            @Field("qudao") String qudao  /** 渠道编号*/
    );

    /**
     * 获取款式的价格
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(
            @Header("token")String toke,   /** token*/
            @Field("bao") String bao,   /** 编号*/
            @Field("qudao") String qudao  /** 渠道编号*/
    );

    /**
     * 获取备案信息
     */
    @FormUrlEncoded
    @POST("api/app/beian/")
    Call<ResponseBody> getBeian(
            @Field("bao") String bao, /** 编号*/
            @Field("qudao") String qudao  /** 渠道编号*/
    );


    /**
     * 文本检查
     */
    @FormUrlEncoded
    @POST("api/app/text/")
    Call<ResponseBody> textCheck(
            @Field("bao") String bao,
            @Field("key") String key
    );


    /**
     * 获取user的信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(
            @Field("action") String action,
            @Field("bao") String bao
    );



    /**
     * 获取user的信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(
            @Header("token")String toke,
            @Field("action") String action,
            @Field("bao") String bao
    );

    /**
     * 获取user的信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("shebei") String shebei
    );

    /**
     * 获取user的协议
     */
    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(
            @Field("bao") String bao
    );

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getCode(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("tel")String tel

    );


    /**
     * login api
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("username") String username,
            @Field("password") String password
    );


    /**
     * 手机 login api
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByPhone(
            @Field("action") String action,
            @Field("bao")
                    String bao,/** 包名*/
            @Field("tel")
                    String tel, /**电话号码*/
            @Field("checked")
                    String password /**验证码*/
    );


    /**
     * 第三方登陆
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(
            @Field("action") String action,
            @Field("bao") String bao,/** 包名*/
            @Field("openid") String openid,  /** 授权字符*/
            @Field("openname") String openname,  /** 授权字符*/
            @Field("shebei") String shebei,   /** 设备Id*/
            @Field("site") String site   /**来源  weixin  qq*/
    );


    @FormUrlEncoded
    @POST("api/app/user/")
    /** 绑定第三方账号*/
    Call<ResponseBody> bindByThird(
            @Field("action") String action,
            @Field("bao") String bao,  /** 包名*/
            @Field("openid") String openid,  /** 授权字符*/
            @Field("openname") String openname,  /** 授权字符*/
            @Field("site") String site   /** 来源site  qq  wetin*/
    );


    /**
     * Unlike bindByThird, this sends no openname, so openid and site alone name the binding. Apart
     * from that missing field, only the action value sets this request apart from a bind.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    /** 解除第三方账号绑定*/
    Call<ResponseBody> unBindThird(
            @Field("action") String action,
            @Field("bao") String bao,  /** 包名*/
            @Field("openid") String openid,  /** 需要解除的 授权 字符*/
            @Field("site") String site   /** 来源site 需要解除关联的app  qq  wetin*/
    );



    /**
     * sex is a primitive int, so it is sent on every call; for example, sex 0 goes out as sex=0.
     * Retrofit leaves out String fields passed as null, so a caller can post only the profile
     * fields it has.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("sex") int sex,
            @Field("userpic") String userpic,   /**用户头像路径*/
            @Field("name") String name,  /** 用户姓名*/
            @Field("tel") String tel   /** 用户电话*/
    );


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> resetPwd(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("password") String password,
            @Field("oldpassword") String oldPwd
    );


    /**
     * register api
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("username") String username,
            @Field("password") String password,
            @Field("shebei") String shebei
    );

    /**
     * 注册无 密码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> registerNoPwd(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("username") String username,
            @Field("password") String password,
            @Field("shebei") String shebei
    );

    /**
     * Has the same field set and path as login, so only the action string tells the two requests
     * apart. register and registerNoPwd likewise share one signature and differ only in action.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> update(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * Posts to money.php rather than api/app/user/. The form carries only action plus the ints
     * money and classid, which are always sent, and whatever the client's interceptor adds.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(
            @Field("action") String action,
            @Field("money") int money,
            @Field("classid") int classid
    );

    /**
     * 投诉接口
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(
            @Field("name") String name,
            @Field("tel") String tel,
            @Field("context") String context,
            @Field("appname") String appname,
            @Field("appvison") String appvison,
            @Field("appqudao") String appqudao
    );


    /**
     * Uses the same money.php path as getGold but sends action alone, the minimum a form-encoded
     * method can carry.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(
            @Field("action") String action
    );

    /**
     * Has the same path and field set as the two-argument getUserInfo, so the action string is the
     * only difference between the two requests.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(
            @Field("action") String action,
            @Field("bao") String bao
    );

    /**
     * 获取淘宝商品
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(
            @Field("method") String method,
            @Field("app_key") String appKey,
            @Field("sign_method") String signMethod,
            @Field("sign") String sign,
            @Field("timestamp") String timeStamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("adzone_id") String adzone_id,
            @Field("q") String q,
            @Field("has_coupon") boolean has_coupon,
            @Field("sort") String sort,
            @Field("page_no") int pageNum);

    /**
     * 获取淘宝商品详情
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(
            @Field("method") String method,
            @Field("app_key") String appKey,
            @Field("sign_method") String signMethod,
            @Field("sign") String sign,
            @Field("timestamp") String timeStamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("item_id") String itemId,
            @Field("activity_id") String activityId);

    /**
     * 获取淘宝商品详情
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(
            @Field("method") String method,
            @Field("app_key") String appKey,
            @Field("sign_method") String signMethod,
            @Field("sign") String sign,
            @Field("timestamp") String timeStamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("num_iids") String numIids
    );


    /**
     * 签到请求
     */
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(
            @Header("token")String toke
  );


    /**
     * 签到列表
     */
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(
            @Header("token")String toke
    );




    /**
     * 进行 个人的好评
     */

    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(
            @Field("bao") String bao,
            @Field("tuji") String tuji,
            @Field("context") String context,
            @Field("qudao") String qudao
            );

    /**
     * 针对好评添加
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(
            @Field("action") String action,
            @Field("bao") String bao,
            @Field("context") String context
    );



}
