package ui.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import lang.Result;
import kotlin.Unit;

import com.lorribex.khmermusicpro.data.model.AlbumModel;
import com.lorribex.khmermusicpro.data.model.ProductionModel;

import db.ProductionRepository;

import app.ui.dynamic.ResultWrapper;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.subscribe.Subscriptions;

public final class ProductionViewModel extends ViewModel {
    public final ProductionRepository repository;
    public final MutableLiveData<Result<List<ProductionModel>>> productionsData = new MutableLiveData<>();
    /**
     * Exposes the same object as productionsData under a raw type, so both names see every update.
     */
    public final MutableLiveData productions = this.productionsData;
    public final MutableLiveData<Result<List<AlbumModel>>> albumsData = new MutableLiveData<>();
    public final MutableLiveData albums = this.albumsData;

    public ProductionViewModel(ProductionRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repository = repository;
    }

    public final void loadProductions() {
        // Publishes each loaded result to productionsData
        final class ProductionsCallback extends Lambda implements Function1 {
            public ProductionsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object data) {
                Result result = (Result) data;
                ProductionViewModel.this.productionsData.postValue(result);
                return Unit.INSTANCE;
            }
        }
        // requireNonNull throws before subscribing if the repository returns null. The source goes
        // through ResultWrapper.listWrapper and then ErrorResultMapper.primaryInstance, so errors reach
        // the callback as Results.
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(Objects.requireNonNull(this.repository.getProductions()), ResultWrapper.listWrapper), ErrorResultMapper.primaryInstance), new ProductionsCallback());
    }

    public final void loadAlbumsById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Publishes each loaded result to albumsData
        final class AlbumsCallback extends Lambda implements Function1 {
            public AlbumsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object data) {
                Result result = (Result) data;
                ProductionViewModel.this.albumsData.postValue(result);
                return Unit.INSTANCE;
            }
        }
        // Same chain as loadProductions but for albums: requireNonNull throws on a null source,
        // ResultWrapper.listWrapper maps it, and errors go through ErrorResultMapper.secondaryInstance. Each call starts a new
        // subscription.
        Subscriptions.subscribe(new ObservableOnErrorReturn(new ObservableMap(Objects.requireNonNull(this.repository.getAlbumsById(id)), ResultWrapper.listWrapper), ErrorResultMapper.secondaryInstance), new AlbumsCallback());
    }

}
