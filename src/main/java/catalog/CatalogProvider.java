package catalog;

import javax.inject.Provider;

import app.api.KhmerMusicProService;
import db.ProductionRepository;
import singer.SingerRepository;
import ui.events.ProductionViewModel;

/**
 * Kind 1 provides the productions view model over the productions repository; kind 0 the singer
 * repository over the API service.
 */
public final class CatalogProvider implements Provider<Object> {
    public final Provider<?> provider;
    public final int kind;

    public CatalogProvider(Provider<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new ProductionViewModel((ProductionRepository) provider.get());
        }
        return new SingerRepository((KhmerMusicProService) provider.get());
    }
}
