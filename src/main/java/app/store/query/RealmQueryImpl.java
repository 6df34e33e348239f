/*
 * Query over one class in a realm. The constructor parses the query string and its arguments into
 * a native query straight away, but holds the find-all step in a LazyValue instead of running it.
 * asResults wraps those results, first hands the parsed query to a FirstObjectQuery, and close
 * closes the results through Playlists.asCloseable.
 */
package app.store.query;

import stdlib.LazyValue;
import stdlib.QueryException;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmCoreException;

import kotlinruntime.Intrinsics;

import entities.RealmObject2;

import errors.NativeException;

import util.Playlists;

import store.Closeable2;
import store.ClassInfo;
import store.RealmInstance;
import store.RealmResultsImpl;

import reflection.KClass;

import queries.RealmObjectQuery;
import queries.RealmQuery;
import queries.RealmResultsQuery;

public final class RealmQueryImpl<E extends RealmObject2> implements RealmQuery<E>, Closeable2 {
    public final RealmInstance realm;
    public final long nativePtr;
    public final KClass<E> clazz;
    public final ClassInfo classInfo;
    public final String queryString;
    public final Object[] args;
    public final NativePointer<Object> query;
    public final LazyValue results;

    public RealmQueryImpl(RealmInstance realmInstance, long j, KClass kClass, ClassInfo classInfo2, String str, Object[] objArr) {
        this.realm = realmInstance;
        this.nativePtr = j;
        this.clazz = kClass;
        this.classInfo = classInfo2;
        this.queryString = str;
        this.args = objArr;
        // The six fields above are assigned first so that ParseQueryFunction, which receives this,
        // can read them. At this point query and results are still unset.
        ParseQueryFunction parseQuery = new ParseQueryFunction((RealmQueryImpl<RealmObject2>) (RealmQueryImpl) this);
        NativePointer parsed;
        try {
            parsed = (NativePointer) parseQuery.invoke();
        } catch (Throwable e) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Invalid syntax in query: ", e.getMessage()), "customMessage");
            // A NativeException caused by a RealmCoreException becomes a QueryException. Any other
            // throwable is rethrown unchanged.
            if (e instanceof NativeException) {
                Throwable cause = e.getCause();
                if (cause instanceof RealmCoreException) {
                    Intrinsics.checkNotNullParameter((RealmCoreException) cause, "coreException");
                    throw new QueryException();
                }
            }
            throw e;
        }
        this.query = parsed;
        FindAllQueryLambda findAll = new FindAllQueryLambda((RealmQueryImpl<RealmObject2>) (RealmQueryImpl) this);
        this.results = new LazyValue<>(findAll);
    }

    @Override
    public final RealmResultsQuery<E> asResults() {
        // Each call builds a new RealmResultsImpl, and all of them share the one results pointer.
        return new RealmResultsImpl<>(this.realm, (NativePointer) this.results.getValue(), this.clazz, this.classInfo);
    }

    @Override
    public final void close() {
        Playlists.asCloseable(asResults()).close();
    }

    @Override
    public final RealmObjectQuery<E> first() {
        // Uses the parsed query itself, not the find-all results.
        return new FirstObjectQuery<>(this.realm, this.query, this.clazz, this.classInfo);
    }
}
