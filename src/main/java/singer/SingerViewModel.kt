package singer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.dynamic.ResultWrapper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import lang.Result
import rx.subscribe.Subscriptions
import ui.events.ErrorResultMapper

/**
 * The singer lists, which SingerCategoryFragment loads through repository, and a singer's songs, each as a
 * Result on its LiveData.
 */
class SingerViewModel(val repository: SingerRepository) : ViewModel() {
    val khmerSingers = MutableLiveData<Result<*>>()
    val allSingers = MutableLiveData<Result<*>>()
    val songList = MutableLiveData<Result<*>>()

    fun loadSongsById(id: String) {
        Subscriptions.subscribe(
            ObservableOnErrorReturn(ObservableMap(repository.getSongsBySinger(id), ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance)
        ) { songList.postValue(it as Result<*>) }
    }
}
