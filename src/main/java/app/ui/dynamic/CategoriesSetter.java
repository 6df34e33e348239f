package app.ui.dynamic;

import kotlin.jvm.functions.Function1;

import lang.Result;
import lang.Unit;

import runtime.KotlinLambda;

/**
 * Publishes each category result on mutableCategories. It returns Unit because Function1 must
 * return a value.
 */
public final class CategoriesSetter
        extends KotlinLambda
        implements Function1 {
    public final HomeViewModel owner;

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        this.owner.mutableCategories.j(result);
        return Unit.INSTANCE;
    }

    public CategoriesSetter(HomeViewModel homeViewModel) {
        super(1);
        this.owner = homeViewModel;
    }
}
