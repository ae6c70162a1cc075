/*
 * The Basic credential is built once in the constructor. Each request is then copied with its
 * Authorization header set to that value before it goes down the chain.
 */
package com.talnoto.retrofit;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the API's Basic Authorization header to each call.
 */
public class OkHttpInterceptor implements Interceptor {

    private final String credentials;

    public OkHttpInterceptor(String user, String password) {
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", credentials).build());
    }
}
