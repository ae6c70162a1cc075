/*
 * Decrypts successful HTTP responses before Retrofit converts them. It passes the request on
 * unchanged, then reads the whole response body. If that body is a JSON object, it takes the value
 * of its "response" field. It decrypts that text and swaps it in as the new body, keeping the
 * original content type or defaulting to application/json. Unsuccessful responses are returned
 * untouched.
 */
package com.talnoto.utility;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DecryptionInterceptor implements Interceptor {

    private final EncrypterDecrypter mDecryptionStrategy;

    public DecryptionInterceptor(EncrypterDecrypter mEncryptionStrategy) {
        mDecryptionStrategy = mEncryptionStrategy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Only responses whose status is successful are decrypted. Error bodies reach the caller
        // as the server sent them.
        Response response = chain.proceed(originalRequest);

        if (response.isSuccessful()) {
            // Decryption of response here
            Response.Builder newResponse = response.newBuilder();
            String contentType = response.header("Content-Type");
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            //here api response is decrypted
            String apiResponseStr = response.body().string();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(apiResponseStr);
                // For a body of {"response":"abc"}, apiResponseStr becomes abc. If parsing fails,
                // the raw body text is decrypted instead.
                apiResponseStr = jsonObject.get("response").toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (mDecryptionStrategy == null) {
                // This check runs only on successful responses, after the body has already been
                // read.
                throw new IllegalArgumentException("No decryption strategy!");
            }
            String decryptedString = null;
            try {
                decryptedString =
                        mDecryptionStrategy.decrypt("YOUR_AES_KEY", "YOUR_AES_IV", apiResponseStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (decryptedString != null) {
                // The body is replaced only when decryption returns a value. A thrown exception
                // leaves decryptedString null.
                newResponse.body(ResponseBody.create(MediaType.parse(contentType), decryptedString));
            }

            return newResponse.build();

        } else {
            return response;
        }
    }
}
