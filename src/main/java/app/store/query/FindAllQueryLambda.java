/*
 * Deferred find-all for a RealmQueryImpl. Invoked with no arguments, it takes the query's parsed
 * native pointer, runs the native find-all on its raw address and returns the results pointer
 * wrapped again. RealmQueryImpl keeps it inside its LazyValue results field.
 */
package app.store.query;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import kotlin.jvm.functions.Function0;

import kotlinruntime.Intrinsics;
import kotlinruntime.Lambda;

import entities.RealmObject2;

public final class FindAllQueryLambda extends Lambda implements Function0 {
    public final RealmQueryImpl<RealmObject2> queryImpl;

    public FindAllQueryLambda(RealmQueryImpl<RealmObject2> realmQueryImpl) {
        // Arity 0, matching Function0.
        super(0);
        this.queryImpl = realmQueryImpl;
    }

    // Runs the parsed query natively and wraps the returned results pointer.
    @Override
    public final Object invoke() {
        NativePointer<Object> query = queryImpl.query;
        Intrinsics.checkNotNullParameter(query, "query");
        long ptr = ((LongPointerWrapper) query).getPtr();
        long resultsPtr = realmcJNI.realm_query_find_all(ptr);
        return new LongPointerWrapper<>(resultsPtr, false, 2, null);
    }
}
