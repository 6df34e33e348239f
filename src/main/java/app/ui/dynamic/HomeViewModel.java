/*
 * Loads categories, media pages and configuration entries from the repository and exposes each as
 * LiveData holding a Result. It also fires view and download count updates whose results are
 * discarded. Every load builds the same chain: the repository observable's item is wrapped into a
 * Result by ResultWrapper, ErrorResultMapper supplies the item emitted in place of an error, and
 * the subscriber posts that Result into the matching mutable field. Each plain field is the same
 * object as its mutable twin, only with a raw type. No method here loads location; LocationSetter
 * posts to mutableLocation.
 */
package app.ui.dynamic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorribex.khmermusicpro.data.model.CategoryModel;
import com.lorribex.khmermusicpro.data.model.ConfigureModel;
import com.lorribex.khmermusicpro.data.model.LocationModel;
import com.lorribex.khmermusicpro.data.model.MediaModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Result;
import kotlin.Unit;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

import repository.Repository;

import kotlin.jvm.internal.Lambda;

import rx.subscribe.Subscriptions;

import ui.events.ErrorResultMapper;

public final class HomeViewModel
        extends ViewModel {
    public final Repository repo;
    public final MutableLiveData<Result<List<CategoryModel>>> mutableCategories;
    public final MutableLiveData categories;
    public final MutableLiveData<Result<List<MediaModel>>> mutableMedia;
    public final MutableLiveData media;
    public final MutableLiveData<Result<List<ConfigureModel>>> mutableConfigures;
    public final MutableLiveData configures;
    public final MutableLiveData<Result<LocationModel>> mutableLocation;
    public final MutableLiveData location;

    /**
     * Fetches one page of media for a category; each result replaces mutableMedia's value, so
     * observers see only the latest page and must append it themselves, as TaskResultObserver
     * does.
     */
    public final void loadMedia(int categoryId, int offset, int pageSize) {
        // publishes each loaded media result
        final class MediaSetter extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                Result result = (Result) object;
                HomeViewModel.this.mutableMedia.postValue(result);
                return Unit.INSTANCE;
            }

            public MediaSetter() {
                super(1);
            }
        }
        // MediaSetter is an inner class, so it reaches mutableMedia through the enclosing instance
        // instead of an owner field like CategoriesSetter's.
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(this.repo.fetchMedia(categoryId, offset, pageSize), ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance), new MediaSetter());
    }

    public final void loadCategories() {
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(this.repo.fetchCategories(), ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance), new CategoriesSetter(this));
    }

    public final void loadConfigures() {
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(this.repo.fetchConfigures(), ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance), new ConfigureSetter(this));
    }

    /**
     * Count updates use the String wrapper and a callback that ignores the result, so neither
     * success nor the mapped error reaches any LiveData.
     */
    public final void updateViewCount(String id) {
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(this.repo.updateViewCount(id), ResultWrapper.stringWrapper), ErrorResultMapper.primaryInstance), NoOpCallback.INSTANCE);
    }

    public final void updateDownloadCount(String id) {
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(this.repo.updateDownloadCount(id), ResultWrapper.stringWrapper), ErrorResultMapper.primaryInstance), NoOpListener.INSTANCE);
    }

    /**
     * Observers of each exposed field receive whatever is posted to the mutable field, because
     * both fields refer to one instance.
     */
    public HomeViewModel(Repository repo) {
        this.repo = repo;
        this.mutableCategories = new MutableLiveData();
        this.categories = this.mutableCategories;
        this.mutableMedia = new MutableLiveData();
        this.media = this.mutableMedia;
        this.mutableConfigures = new MutableLiveData();
        this.configures = this.mutableConfigures;
        this.mutableLocation = new MutableLiveData();
        this.location = this.mutableLocation;
    }
}
