/*
 * Callback that takes a categories Result and posts it into the owning HomeViewModel's
 * mutableCategories, so an Rx subscription can feed observers of the categories LiveData.
 */
package app.ui.dynamic;

import kotlin.jvm.functions.Function1;

import lang.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CategoriesSetter
        extends Lambda
        implements Function1 {
    public final HomeViewModel owner;

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        // postValue hands the value to the main thread, so this can run on whatever thread the
        // subscription delivers on.
        this.owner.mutableCategories.postValue(result);
        return Unit.INSTANCE;
    }

    public CategoriesSetter(HomeViewModel homeViewModel) {
        super(1);
        this.owner = homeViewModel;
    }
}
