/*
 * Creates a new ProductionRepository on every get call.
 */
package productionservice;

import javax.inject.Provider;

import app.api.KhmerMusicProService;
import db.ProductionRepository;

/**
 * Provides the productions repository over the API service.
 */
public final class ProductionServiceProvider implements Provider<ProductionRepository> {
    public final Provider<KhmerMusicProService> serviceProvider;

    public ProductionServiceProvider(Provider<KhmerMusicProService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProductionRepository get() {
        // The service is requested again on each call, so whether it is shared is up to the
        // injected provider.
        return new ProductionRepository(serviceProvider.get());
    }
}
