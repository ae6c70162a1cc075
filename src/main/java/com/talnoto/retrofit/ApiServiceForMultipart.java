/*
 * Provides a cached ApiEndPoints service for multipart calls, built on a static OkHttp client with
 * no logging, encryption or decryption interceptors. The client is created once when the class
 * loads. The service is created on the first buildServiceMultipart call and returned unchanged
 * after that.
 */
package com.talnoto.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnoto.utility.ApiEndPoints;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceForMultipart {


    /**
     * Connect timeout is 500000 ms (500 s), ten times the ApiService value. Read and write stay at
     * 30 s.
     */
    private static final OkHttpClient okHttpClientMultipart =
            new OkHttpClient.Builder().readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ServerUrlInterceptor())
                    .connectTimeout(500000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .build();
    private static ApiEndPoints multipartService;
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    /**
     * The context parameter is not read, and every call after the first returns the cached
     * instance.
     */
    public static ApiEndPoints buildServiceMultipart(Context mContext) {
        if (multipartService == null) {

            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.shop.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClientMultipart)
                    .build();

            multipartService = retrofit.create(ApiEndPoints.class);
        }
        return multipartService;
    }
}
