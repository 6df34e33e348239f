package io.realm.kotlin.internal;

import kotlin.reflect.KMutableProperty1;

/** Stand-in for Realm Kotlin's internal RealmObjectCompanion, which can't run here (see BUILD-NOTES): what a model class's companion tells of it. */
public interface RealmObjectCompanion {
    String getIo_realm_kotlin_className();

    boolean getIo_realm_kotlin_isEmbedded();

    KMutableProperty1 getIo_realm_kotlin_primaryKey();
}
