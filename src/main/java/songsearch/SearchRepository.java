package songsearch;

import com.lorribex.khmermusicpro.data.model.MediaModel;

import java.util.List;

import app.api.KhmerMusicProService;
import io.reactivex.Observable;

/**
 * The song search's data: the server's songs whose title holds the keyword, a page at a time.
 */
public final class SearchRepository {
    public final KhmerMusicProService service;

    public SearchRepository(KhmerMusicProService service) {
        this.service = service;
    }

    public final Observable<List<MediaModel>> search(int limit, int offset, String keyword) {
        return service.search(limit, offset, keyword);
    }
}
