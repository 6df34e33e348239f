package collection;

import javax.inject.Provider;

import app.api.KhmerMusicProService;
import singer.SingerRepository;
import singer.SingerViewModel;
import songsearch.SearchRepository;

/**
 * Kind 1 provides the singer view model over the singer repository; kind 0 the song search
 * repository over the API service.
 */
public final class CollectionProvider implements Provider<Object> {
    public final Provider<?> provider;
    public final int kind;

    public CollectionProvider(Provider<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new SingerViewModel((SingerRepository) provider.get());
        }
        return new SearchRepository((KhmerMusicProService) provider.get());
    }
}
