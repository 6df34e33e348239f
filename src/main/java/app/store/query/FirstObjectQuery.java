package app.store.query;

import io.realm.kotlin.internal.interop.Link;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.types.BaseRealmObject;

import io.realm.kotlin.internal.InternalDeleteable;
import io.realm.kotlin.internal.Mediator;
import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.internal.RealmReference;

import kotlin.reflect.KClass;

import io.realm.kotlin.query.RealmSingleQuery;

import io.realm.kotlin.internal.RealmObjectUtilKt;

/**
 * Runs find-first on an already parsed query and maps the result to an object.
 */
public final class FirstObjectQuery<E extends BaseRealmObject> implements RealmSingleQuery<E>, InternalDeleteable {
    public final RealmReference realm;
    public final NativePointer<Object> query;
    public final KClass<E> clazz;
    public final Mediator classInfo;

    public FirstObjectQuery(RealmReference realmInstance, NativePointer nativePointer, KClass kClass, Mediator classInfo2) {
        this.realm = realmInstance;
        this.query = nativePointer;
        this.clazz = kClass;
        this.classInfo = classInfo2;
    }

    /**
     * Returns null when no row matches.
     */
    public final E find() {
        RealmInterop interop = RealmInterop.INSTANCE;
        NativePointer<Object> query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        realm_value_t value = new realm_value_t();
        // A one-element array serves as the out-parameter for the native "found" flag.
        boolean[] found = {false};
        long queryPtr = interop.cptr(query);
        realmcJNI.realm_query_find_first(queryPtr, realm_value_t.getCPtr(value), value, found);
        Link link;
        if (!found[0]) {
            link = null;
        } else {
            // Type 10 is a link to an object.
            if (value.getType() != 10) {
                // Any value type other than a link is treated as an error.
                throw new IllegalStateException(Intrinsics.stringPlus("Query did not return link but ",
                        Integer.valueOf(value.getType())).toString());
            }
            link = interop.asLink(value);
        }
        if (link == null) {
            return null;
        }
        return (E) RealmObjectUtilKt.toRealmObject(link, this.clazz, this.classInfo, this.realm);
    }

    @Override
    public final void delete() {
        // Deleting runs the query again and deletes the matched object through its reference, if there is
        // one.
        E first = find();
        if (first != null) {
            RealmObjectReference reference = RealmObjectUtilKt.getRealmObjectReference(first);
            if (reference != null) {
                reference.delete();
            }
        }
    }
}
