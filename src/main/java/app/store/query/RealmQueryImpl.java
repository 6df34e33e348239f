package app.store.query;

import kotlin.Lazy;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmCoreException;

import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.types.BaseRealmObject;

import io.realm.kotlin.exceptions.RealmException;

import io.realm.kotlin.internal.InternalDeleteableKt;

import io.realm.kotlin.internal.InternalDeleteable;
import io.realm.kotlin.internal.Mediator;
import io.realm.kotlin.internal.RealmReference;
import io.realm.kotlin.internal.RealmResultsImpl;

import kotlin.reflect.KClass;

import io.realm.kotlin.query.RealmSingleQuery;
import io.realm.kotlin.query.RealmQuery;
import io.realm.kotlin.query.RealmResults;

/**
 * Parses the query when constructed and runs it lazily.
 */
public final class RealmQueryImpl<E extends BaseRealmObject> implements RealmQuery<E>, InternalDeleteable {
    public final RealmReference realm;
    public final long nativePtr;
    public final KClass<E> clazz;
    public final Mediator classInfo;
    public final String queryString;
    public final Object[] args;
    public final NativePointer<Object> query;
    public final Lazy results;

    public RealmQueryImpl(RealmReference realmInstance, long j, KClass kClass, Mediator classInfo2, String str, Object[] objArr) {
        this.realm = realmInstance;
        this.nativePtr = j;
        this.clazz = kClass;
        this.classInfo = classInfo2;
        this.queryString = str;
        this.args = objArr;
        // Parsing happens eagerly, so a bad query string makes the constructor throw.
        ParseQueryFunction parseQuery = new ParseQueryFunction((RealmQueryImpl<BaseRealmObject>) (RealmQueryImpl) this);
        NativePointer parsed;
        try {
            parsed = (NativePointer) parseQuery.invoke();
        } catch (Throwable e) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Invalid syntax in query: ", e.getMessage()), "customMessage");
            // Only a RealmException caused by a RealmCoreException turns into IllegalArgumentException. Any
            // other throwable is rethrown unchanged.
            if (e instanceof RealmException) {
                Throwable cause = e.getCause();
                if (cause instanceof RealmCoreException) {
                    Intrinsics.checkNotNullParameter((RealmCoreException) cause, "coreException");
                    throw new IllegalArgumentException();
                }
            }
            throw e;
        }
        this.query = parsed;
        FindAllQueryLambda findAll = new FindAllQueryLambda((RealmQueryImpl<BaseRealmObject>) (RealmQueryImpl) this);
        // Created after query is assigned, because FindAllQueryLambda reads it. The native
        // find-all waits until find reads the value.
        this.results = kotlin.LazyKt.lazy(findAll);
    }

    @Override
    public final RealmResults<E> find() {
        return new RealmResultsImpl<>(this.realm, (NativePointer) this.results.getValue(), this.clazz, this.classInfo);
    }

    @Override
    public final void delete() {
        // Deleting forces the find-all if it has not run yet, then deletes the resulting results.
        InternalDeleteableKt.asInternalDeleteable(find()).delete();
    }

    @Override
    public final RealmSingleQuery<E> first() {
        // Shares this query's parsed pointer rather than parsing it again.
        return new FirstObjectQuery<>(this.realm, this.query, this.clazz, this.classInfo);
    }
}
