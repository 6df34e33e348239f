/*
 * Builds a new AlbumRepository on each get, using the service the injected provider returns at
 * that moment. Nothing is cached, so every call gives a separate repository.
 */
package navservice;

import javax.inject.Provider;

import albums.AlbumRepository;
import app.api.KhmerMusicProService;

/**
 * Provides the albums repository over the API service.
 */
public final class AlbumServiceProvider implements Provider<AlbumRepository> {
    public final Provider<KhmerMusicProService> serviceProvider;

    public AlbumServiceProvider(Provider<KhmerMusicProService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlbumRepository get() {
        return new AlbumRepository(serviceProvider.get());
    }
}
