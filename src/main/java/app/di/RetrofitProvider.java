/*
 * Builds the Retrofit instance that the API service provider uses, on top of the network module's
 * intercepted OkHttpClient; each get builds a new one.
 */
package app.di;

import java.util.Objects;

import retrofit2.Retrofit;
import javax.inject.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.json.JsonConverterFactory;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;

public final class RetrofitProvider implements Provider {

  public final NetworkModule networkModule;

  public RetrofitProvider(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    NetworkModule networkModule = this.networkModule;
    Objects.requireNonNull(networkModule);
    OkHttpClient client = networkModule.client;
    // Responses are converted by JsonConverterFactory over Gson, calls can be exposed as RxJava 2
    // types, and the base URL comes from Server.url applied to a fixed address.
    var retrofit = new Retrofit.Builder()
        .addConverterFactory(new JsonConverterFactory(new Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .baseUrl(app.api.Server.url("https://www.songs-service.example/web_service/catalog/"))
        .build();
    return retrofit;
  }
}
