package io.realm.kotlin.internal;

/** Stand-in for Realm Kotlin's internal RealmValueConverter, which can't run here (see BUILD-NOTES): turns a public value into the form Realm stores. */
public interface RealmValueConverter {
    Object publicToRealmValue(Object value);
}
