/*
 * Supplies the HTTP API service: get obtains a Retrofit instance from the injected provider and
 * asks it to implement the service interface, and nothing is cached here.
 */
package app.di;

import java.util.Objects;

import retrofit2.Retrofit;
import app.api.KhmerMusicProService;
import javax.inject.Provider;

public final class ApiServiceProvider implements Provider {

  public final NetworkModule networkModule;
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    NetworkModule networkModule = this.networkModule;
    Retrofit retrofit = retrofitProvider.get();
    // The module is only null-checked, after the Retrofit provider has already run; none of its
    // fields are read.
    Objects.requireNonNull(networkModule);
    var apiService = retrofit.create(KhmerMusicProService.class);
    return apiService;
  }
}
