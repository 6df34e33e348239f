package io.realm.kotlin.schema;

/** Stand-in for Realm Kotlin's RealmStorageType, which can't run here (see BUILD-NOTES): how a property is stored. */
public enum RealmStorageType {
    BOOL,
    INT,
    STRING,
    OBJECT,
    FLOAT,
    DOUBLE,
    TIMESTAMP,
    OBJECT_ID
}
