/*
 * search turns each page of songs into a result. A failure also becomes a result, so the stream
 * does not end with an error, and every result is posted to results.
 */
package songsearch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.dynamic.ResultWrapper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import kotlin.Unit;
import rx.subscribe.Subscriptions;
import ui.events.ErrorResultMapper;

/**
 * The song search screen's model: each page of results, or the failure, is published on results.
 */
public final class SearchViewModel extends ViewModel {
    public final SearchRepository repository;
    /**
     * Raw type: observers get whatever the chain emits and must tell a success from a failure.
     */
    public final MutableLiveData results = new MutableLiveData();

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
    }

    public final void search(int limit, int offset, String keyword) {
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(repository.search(limit, offset, keyword),
                ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance), result -> {
            // postValue allows delivery from a background thread; values posted before the main
            // thread runs collapse into the last one.
            results.postValue(result);
            // Unit is returned because the subscriber is a Kotlin function type.
            return Unit.INSTANCE;
        });
    }
}
