/*
 * Single-object query over an already parsed native query, sharing the pointer that
 * RealmQueryImpl.first() passes in. findFirst runs the native find-first, expects either no row or
 * a link, and turns a link into an object of clazz bound to the given realm. close reruns that
 * lookup and closes the found object's reference.
 */
package app.store.query;

import io.realm.kotlin.internal.interop.Link;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import kotlinruntime.Intrinsics;

import entities.RealmObject2;

import store.Closeable2;
import store.ClassInfo;
import store.RealmCloseable;
import store.RealmInstance;

import reflection.KClass;

import queries.RealmObjectQuery;

import common.SharedUtils;

public final class FirstObjectQuery<E extends RealmObject2> implements RealmObjectQuery<E>, Closeable2 {
    public final RealmInstance realm;
    public final NativePointer<Object> query;
    public final KClass<E> clazz;
    public final ClassInfo classInfo;

    public FirstObjectQuery(RealmInstance realmInstance, NativePointer nativePointer, KClass kClass, ClassInfo classInfo2) {
        this.realm = realmInstance;
        this.query = nativePointer;
        this.clazz = kClass;
        this.classInfo = classInfo2;
    }

    public final E findFirst() {
        RealmInterop interop = RealmInterop.INSTANCE;
        NativePointer<Object> query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        realm_value_t value = new realm_value_t();
        // A one-element array serves as an out-parameter: the native call sets found[0] to report
        // whether any row matched.
        boolean[] found = {false};
        long queryPtr = interop.cptr(query);
        realmcJNI.realm_query_find_first(queryPtr, realm_value_t.getCPtr(value), value, found);
        Link link;
        // No match gives null. A match whose value is not a link throws IllegalStateException
        // naming the type received.
        if (!found[0]) {
            link = null;
        } else {
            // Type 10 is a link to an object.
            if (value.getType() != 10) {
                throw new IllegalStateException(Intrinsics.stringPlus("Query did not return link but ",
                        Integer.valueOf(value.getType())).toString());
            }
            link = interop.asLink(value);
        }
        if (link == null) {
            return null;
        }
        return (E) SharedUtils.toRealmObject(link, this.clazz, this.classInfo, this.realm);
    }

    @Override
    public final void close() {
        // close queries again rather than reusing an earlier result. With no match, or no
        // reference for the object, nothing is closed.
        E first = findFirst();
        if (first != null) {
            RealmCloseable reference = SharedUtils.realmObjectReference(first);
            if (reference != null) {
                reference.close();
            }
        }
    }
}
