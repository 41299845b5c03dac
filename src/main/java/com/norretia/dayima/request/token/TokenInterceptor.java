package com.norretia.dayima.request.token;

import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the logged-in user's token in a "token" header, unless the call sets its own or no user is
 * logged in.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = TokenUtil.getToken();
        if (request.header("token") == null && !StringUtil.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
