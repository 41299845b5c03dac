/*
 * Stores the user id and device id through MainUtil under the keys "uid" and "device_uid", and
 * builds a token string from the user id.
 */
package com.norretia.dayima.util;

/**
 * Token工具类
 */

public class TokenUtil {

    public static String getUid() {
        return MainUtil.getInstance().getString("uid");
    }

    public static void setUid(String uid) {
        MainUtil.getInstance().putString("uid", uid);
    }

    public static String getDeviceUid() {
        return MainUtil.getInstance().getString("device_uid");
    }

    public static void setDeviceUid(String uid) {
        MainUtil.getInstance().putString("device_uid", uid);
    }

    public static String getToken() {
        return getToken(getUid());
    }

    /**
     * 传入用户uid
     *
     * @param uid
     * @return
     */
    public static String getToken(String uid) {
        // An empty uid gives "" without encoding. Otherwise the uid is wrapped between two
        // StringUtil.getRandomNum(7) values, Base64-encoded, and prefixed with
        // StringUtil.getRandomStringNum(3).
        if (StringUtil.isEmpty(uid)) return "";
        String token = Base64Util.encode((StringUtil.getRandomNum(7) + uid + StringUtil.getRandomNum(7)).getBytes());
        return StringUtil.getRandomStringNum(3) + token;
    }

}
