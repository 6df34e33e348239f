/*
 * Each method passes straight to the matching service call and returns its Observable unchanged.
 * No caching, threading or error mapping happens here. Callers subscribe and handle failures
 * themselves.
 */
package repository;

import com.lorribex.khmermusicpro.data.model.CategoryModel;
import com.lorribex.khmermusicpro.data.model.ConfigureModel;
import com.lorribex.khmermusicpro.data.model.LocationModel;
import com.lorribex.khmermusicpro.data.model.MediaModel;

import java.util.List;

import app.api.KhmerMusicProService;
import io.reactivex.Observable;

/**
 * The home screens' data from the catalogue server: categories, songs by category, the remote
 * config, the country lookup and the song counters.
 */
public final class Repository {
    public final KhmerMusicProService service;

    public Repository(KhmerMusicProService service) {
        this.service = service;
    }

    public final Observable<List<CategoryModel>> fetchCategories() {
        return service.getCategories();
    }

    public final Observable<List<ConfigureModel>> fetchConfigures() {
        return service.getConfigures();
    }

    /**
     * categoryId, offset and limit pass through as given for paging, with no range check.
     */
    public final Observable<List<MediaModel>> fetchMedia(int categoryId, int offset, int limit) {
        return service.getMedia(categoryId, offset, limit);
    }

    /**
     * The caller supplies the full lookup address.
     */
    public final Observable<LocationModel> fetchLocation(String url) {
        return service.getLocation(url);
    }

    /**
     * Both counters take the song's id as a string and emit the server's reply as a String.
     */
    public final Observable<String> updateViewCount(String id) {
        return service.updateViewCount(id);
    }

    public final Observable<String> updateDownloadCount(String id) {
        return service.updateDownloadCount(id);
    }
}
