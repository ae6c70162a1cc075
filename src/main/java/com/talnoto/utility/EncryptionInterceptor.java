/*
 * Encrypts outgoing request bodies before they are sent. Requests without a body pass through
 * unchanged. Otherwise the body is written out as UTF-8 text, encrypted, stored in a
 * CommonEncyrptRequest wrapper and sent as Gson JSON with a text/plain UTF-8 type. The HTTP method
 * is kept, and the Content-Type and Content-Length headers are reset to match the new body.
 * DecryptionInterceptor handles the response side.
 */
package com.talnoto.utility;

import com.google.gson.Gson;
import com.talnoto.signnup_login.model.responce.CommonEncyrptRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptionInterceptor implements Interceptor {
    
    private static final String TAG = "EncryptionInterceptor";
    private final EncrypterDecrypter mEncryptionStrategy;

    public EncryptionInterceptor(EncrypterDecrypter mEncryptionStrategy) {
        this.mEncryptionStrategy = mEncryptionStrategy;

    }

    /**
     * Writes the body into an Okio buffer and reads it back as UTF-8, which turns any RequestBody
     * into its serialized text.
     */
    public static String requestBodyToString(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        RequestBody originalBody = originalRequest.body();
        // Requests with no body, such as typical GETs, are sent as they are.
        if (originalBody == null) {
            return chain.proceed(originalRequest);
        }

        MediaType type = MediaType.parse("text/plain; charset=utf-8");


        //Encryption Processing
        String encryptedString = "";
        if (mEncryptionStrategy == null) {
                throw new IllegalArgumentException("No encryption strategy!");
            }
            try {
                String bodyToEncrypt = EncryptionInterceptor.requestBodyToString(originalBody);

                encryptedString = mEncryptionStrategy.encrypt("YOUR_AES_KEY", "YOUR_AES_IV", bodyToEncrypt);
            } catch (Exception e) {
                e.printStackTrace();
                // If encryption fails, the wrapper still goes out, carrying an empty string rather
                // than the plain body.
                encryptedString = "";
            }

        CommonEncyrptRequest commonEncyrptRequest = new CommonEncyrptRequest();
        commonEncyrptRequest.setRequest(encryptedString);

        // The content length is known here because the body is built from a string, which is why
        // Content-Length can be set below.
        RequestBody encryptedBody = RequestBody.create(type, new Gson().toJson(commonEncyrptRequest));
        
        
        // Both headers are overwritten so they describe the wrapped body and not the original one.
        Request request = originalRequest.newBuilder()
                .header("Content-Type", encryptedBody.contentType().toString())
                .header("Content-Length", String.valueOf(encryptedBody.contentLength()))
                .method(originalRequest.method(), encryptedBody)
                .build();


        return chain.proceed(request);
    }

}
