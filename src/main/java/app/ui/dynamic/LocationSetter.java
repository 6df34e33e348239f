/*
 * Callback that posts a location Result into the owning HomeViewModel's mutableLocation through
 * postValue, so it may be invoked from a background thread.
 */
package app.ui.dynamic;

import kotlin.jvm.functions.Function1;

import lang.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LocationSetter
        extends Lambda
        implements Function1 {
    public final HomeViewModel owner;

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        this.owner.mutableLocation.postValue(result);
        return Unit.INSTANCE;
    }

    public LocationSetter(HomeViewModel homeViewModel) {
        super(1);
        this.owner = homeViewModel;
    }
}
