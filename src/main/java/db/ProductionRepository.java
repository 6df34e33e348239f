/*
 * Passes catalogue requests to the API service and returns the service's Observables as they are.
 * Scheduling and error handling therefore happen wherever the caller subscribes. getAlbumsById
 * passes the production id to the service's by-production call.
 */
package db;

import com.lorribex.khmermusicpro.data.model.AlbumModel;
import com.lorribex.khmermusicpro.data.model.ProductionModel;

import java.util.List;

import app.api.KhmerMusicProService;
import io.reactivex.Observable;

/**
 * The productions and a production's albums from the catalogue server.
 */
public final class ProductionRepository {
    public final KhmerMusicProService service;

    public ProductionRepository(KhmerMusicProService service) {
        this.service = service;
    }

    public final Observable<List<ProductionModel>> getProductions() {
        return service.getProductions();
    }

    public final Observable<List<AlbumModel>> getAlbumsById(String id) {
        return service.getAlbumsByProduction(id);
    }
}
