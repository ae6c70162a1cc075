package com.talnoto.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The setting that points the app's server URLs at another server, such as a stand-in on this
 * machine: the Java system property "shop.server.url" (e.g. http://127.0.0.1:8080/) replaces the
 * scheme, host and port of every call. Unset, the code's own URLs stand.
 */
public class ServerUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The property is read on every call, so a change applies to the next request. An unset,
        // empty or unparsable value gives null, and the request goes out unchanged.
        HttpUrl server = HttpUrl.parse(System.getProperty("shop.server.url", ""));
        if (server == null) {
            return chain.proceed(chain.request());
        }
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
