package io.realm.kotlin.internal.interop;

/** Stand-in for Realm Kotlin's interop RealmValue, whose native library can't run here (see BUILD-NOTES): a value in the form Realm stores. */
public final class RealmValue {
    public final Object value;

    public RealmValue(Object value) {
        this.value = value;
    }
}
