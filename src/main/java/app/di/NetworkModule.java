/*
 * Holds the single OkHttpClient that the Retrofit provider uses, built as soon as the module is
 * constructed.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule {

    public final OkHttpClient client;

    {
        // Every call made through this client passes through the JSON result interceptor.
        final Interceptor interceptor = new ResultModelJsonInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        client = builder.build();
    }

    public NetworkModule() {
    }

}
