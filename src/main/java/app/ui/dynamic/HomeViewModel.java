package app.ui.dynamic;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.r_2;

import com.lorribex.khmermusicpro.data.model.CategoryModel;
import com.lorribex.khmermusicpro.data.model.ConfigureModel;
import com.lorribex.khmermusicpro.data.model.LocationModel;
import com.lorribex.khmermusicpro.data.model.MediaModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Result;
import lang.Unit;

import mapping.ValueMapping;

import pipeline.ErrorMapped;
import pipeline.Mapper;

import recovery.ErrorMapping;

import repository.Repository;

import runtime.KotlinLambda;

import subscription.SubscriptionHelpers;

/**
 * Each mutable field has a second field pointing at the same object, so a value published on one
 * is seen through the other.
 */
public final class HomeViewModel
        extends e0_2 {
    public final Repository repo;
    public final r_2<Result<List<CategoryModel>>> mutableCategories;
    public final r_2 categories;
    public final r_2<Result<List<MediaModel>>> mutableMedia;
    public final r_2 media;
    public final r_2<Result<List<ConfigureModel>>> mutableConfigures;
    public final r_2 configures;
    public final r_2<Result<LocationModel>> mutableLocation;
    public final r_2 location;

    /**
     * The three arguments go to fetchMedia unchanged and in order.
     */
    public final void loadMedia(int n, int n2, int n3) {
        // publishes each loaded media result
        final class MediaSetter extends KotlinLambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                Result result = (Result) object;
                HomeViewModel.this.mutableMedia.j(result);
                return Unit.INSTANCE;
            }

            public MediaSetter() {
                super(1);
            }
        }
        // Values are mapped first, then errors. Each resulting Result, success or failure, reaches
        // mutableMedia through MediaSetter.
        SubscriptionHelpers.subscribe(new ErrorMapped(new Mapper(this.repo.fetchMedia(n, n2, n3), ValueMapping.DEFAULT), ErrorMapping.DEFAULT), new MediaSetter());
    }

    /**
     * Every alias is assigned right after its mutable field, so none is ever null after
     * construction.
     */
    public HomeViewModel(Repository repo) {
        this.repo = repo;
        this.mutableCategories = new r_2();
        this.categories = this.mutableCategories;
        this.mutableMedia = new r_2();
        this.media = this.mutableMedia;
        this.mutableConfigures = new r_2();
        this.configures = this.mutableConfigures;
        this.mutableLocation = new r_2();
        this.location = this.mutableLocation;
    }
}
