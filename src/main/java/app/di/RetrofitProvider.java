package app.di;

import java.util.Objects;

import ai.Retrofit;
import be.Provider;
import bi.g_2;
import app.json.GsonConverterFactory;
import mh.OkHttpClient;
import ra.Gson;

public final class RetrofitProvider implements Provider {

  public final NetworkModule networkModule;

  public RetrofitProvider(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    NetworkModule networkModule = this.networkModule;
    // A null networkModule fails here with NullPointerException before any Retrofit is built.
    Objects.requireNonNull(networkModule);
    OkHttpClient client = networkModule.client;
    // Retrofit requires the base URL to end with "/". Every instance shares the module's client,
    // so responses are decoded by ResultModelJsonInterceptor.
    var retrofit = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .addCallAdapterFactory(new g_2())
        .client(client)
        .baseUrl("https://www.songs-service.example/web_service/catalog/")
        .build();
    return retrofit;
  }
}
