/*
 * Turns each repository request into a Result posted on one of two LiveData fields, so observers
 * get either the loaded list or an error result. Both loads share one pipeline: map the answer
 * through ResultWrapper.listWrapper, replace any error with ErrorResultMapper.primaryInstance's
 * result, then post it.
 */
package albums

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.dynamic.ResultWrapper
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import lang.Result
import rx.subscribe.Subscriptions
import ui.events.ErrorResultMapper

/** Loads the latest albums page by page, and an album's songs, each as a Result on its LiveData. */
class AlbumViewModel(val repository: AlbumRepository) : ViewModel() {
    /**
     * Each post carries one page only; LatestAlbumObserver clears the list on page 1 and appends
     * otherwise.
     */
    val latestAlbums = MutableLiveData<Result<*>>()
    val album = MutableLiveData<Result<*>>()

    fun loadLatestAlbums(page: Int, pageSize: Int) = load(repository.getLatestAlbums(page, pageSize), latestAlbums)

    fun loadAlbum(id: String) = load(repository.getSongsByAlbum(id), album)

    private fun <T> load(source: Observable<T>, data: MutableLiveData<Result<*>>) {
        Subscriptions.subscribe(
            ObservableOnErrorReturn(ObservableMap(source, ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance)
        ) { data.postValue(it as Result<*>) }
    }
}
