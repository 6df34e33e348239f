/*
 * Builds a new Repository on each get, using whatever service the injected provider returns at
 * that moment. Nothing is cached, so two calls give two separate repositories.
 */
package homeservice;

import javax.inject.Provider;

import app.api.KhmerMusicProService;
import repository.Repository;

/**
 * Provides the home screens' repository over the API service.
 */
public final class HomeServiceProvider implements Provider<Repository> {
    public final Provider<KhmerMusicProService> serviceProvider;

    public HomeServiceProvider(Provider<KhmerMusicProService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Repository get() {
        return new Repository(serviceProvider.get());
    }
}
