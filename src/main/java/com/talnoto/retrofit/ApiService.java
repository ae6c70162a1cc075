/*
 * Builds Retrofit clients that expose the ApiEndPoints interface over OkHttp. buildService creates
 * one client on its first call and caches the resulting service in a static field, so later calls
 * return that same instance and ignore their context. That client encrypts request bodies and
 * decrypts response bodies through the two utility interceptors, and logs bodies only in
 * debuggable builds. get builds a fresh, uncached client for any base URL, without the encryption
 * or decryption interceptors and with body logging always on. Both methods share one lenient Gson
 * instance for their converters.
 */
package com.talnoto.retrofit;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnoto.utility.ApiEndPoints;
import com.talnoto.utility.DecryptionInterceptor;
import com.talnoto.utility.EncrypterDecrypter;
import com.talnoto.utility.EncryptionInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @document ApiService
 * @brief Here ApiService builds the Api services of the app
 */
public class ApiService {

    private static Retrofit retrofit;
    /**
     * Holds the lazily created encrypted service. It stays null until the first buildService call.
     */
    private static ApiEndPoints service;
    /**
     * Lenient parsing lets Gson accept JSON that is not strictly well formed instead of failing
     * the whole call.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    /**
     * @param mContext Here is mContext to initialize the Api
     * @return Here is just Service object is set toward Interface
     * @docName buildService()
     * @brief : Here is call the API from api to Service type
     */
    public static ApiEndPoints buildService(Context mContext) {
        // Only the first call builds the client, so the context and build flags seen then fix the
        // setup for the rest of the process.
        if (service == null) {
            final DecryptionInterceptor decypterInterceptor =
                    new DecryptionInterceptor(new EncrypterDecrypter(mContext));
            EncryptionInterceptor encypterInterceptor =
                    new EncryptionInterceptor(new EncrypterDecrypter(mContext));
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Tests the FLAG_DEBUGGABLE bit of the app's flags, so release builds log nothing and
            // debug builds log full bodies.
            boolean debuggable = (mContext.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            interceptor.setLevel(debuggable
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            // Application interceptors run in the order they are added. Logging therefore sees the
            // plain request before encryption, and on the way back it sees the body after
            // decryption. The network interceptor runs after all of them, so it sees the encrypted
            // request. Timeouts are 30 s for read and write and 50 s for connect.
            final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(
                            new OkHttpInterceptor("API_USERNAME", "API_PASSWORD"))
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ServerUrlInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(encypterInterceptor)
                    .addInterceptor(decypterInterceptor)
                    .connectTimeout(50000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .build();


            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.shop.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(mOkHttpClient)
                    .build();

            // The created proxy is stored so the client and its interceptors are reused by every
            // later call.
            service = retrofit.create(ApiEndPoints.class);
        }
        return service;

    }

    /**
     * @docName get
     * @brief Here is Service Object Key is provide and return the Api Object by calling base url
     */
    public static ApiEndPoints get(String baseUrl) {


        // The level is fixed at BODY here, whatever the build type.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        // Uses the same timeouts as buildService but adds no encryption or decryption, so bodies
        // travel as they are.
        final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(
                        new ImageOkHttpInterceptor("API_USERNAME", "API_PASSWORD"))
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ServerUrlInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(50000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .build();


        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(mOkHttpClient)
                .build();

        // A new client and service are built on every call, so callers that need reuse must keep
        // the result.
        return retrofit.create(ApiEndPoints.class);


    }

}
