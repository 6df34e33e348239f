package nav;

import javax.inject.Provider;

import albums.AlbumRepository;
import albums.AlbumViewModel;
import app.ui.dynamic.HomeViewModel;
import repository.Repository;

/**
 * Kind 1 provides the home view model over the home repository; kind 0 the album view model over
 * the albums repository.
 */
public final class NavProvider implements Provider<Object> {
    public final Provider<?> provider;
    public final int kind;

    public NavProvider(Provider<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new HomeViewModel((Repository) provider.get());
        }
        return new AlbumViewModel((AlbumRepository) provider.get());
    }
}
