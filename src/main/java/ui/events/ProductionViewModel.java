package ui.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import core.Result;
import core.Unit;

import com.lorribex.khmermusicpro.data.model.AlbumModel;
import com.lorribex.khmermusicpro.data.model.ProductionModel;

import db.ProductionRepository;

import errors.AlbumErrorMapper;

import operators.MapOperator;
import operators.Mapper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import rx.subscribe.Subscriptions;

import mapping.AlbumListMapper;

import transform.ProductionListMapper;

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
        Intrinsics.f(repository, "repo");
        this.repository = repository;
    }

    public final void loadProductions() {
        // Publishes each loaded result to productionsData
        final class ProductionsCallback extends KotlinLambda implements Function1 {
            public ProductionsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object data) {
                Result result = (Result) data;
                ProductionViewModel.this.productionsData.j(result);
                return Unit.INSTANCE;
            }
        }
        // requireNonNull throws before subscribing if the repository returns null. The source goes
        // through ProductionListMapper and then ErrorResultMapper.primaryInstance, so errors reach
        // the callback as Results.
        Subscriptions.subscribe(new Mapper(new MapOperator(Objects.requireNonNull(this.repository.getProductions()), ProductionListMapper.INSTANCE), ErrorResultMapper.primaryInstance), new ProductionsCallback());
    }

    public final void loadAlbumsById(String id) {
        Intrinsics.f(id, "id");
        // Publishes each loaded result to albumsData
        final class AlbumsCallback extends KotlinLambda implements Function1 {
            public AlbumsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object data) {
                Result result = (Result) data;
                ProductionViewModel.this.albumsData.j(result);
                return Unit.INSTANCE;
            }
        }
        // Same chain as loadProductions but for albums: requireNonNull throws on a null source,
        // AlbumListMapper maps it, and errors go through AlbumErrorMapper. Each call starts a new
        // subscription.
        Subscriptions.subscribe(new Mapper(new MapOperator(Objects.requireNonNull(this.repository.getAlbumsById(id)), AlbumListMapper.INSTANCE), AlbumErrorMapper.INSTANCE), new AlbumsCallback());
    }

}
