package io.realm.kotlin.internal.interop;

/** Stand-in for Realm Kotlin's interop PropertyType, whose native library can't run here (see BUILD-NOTES): the core's property types, in its order. */
public enum PropertyType {
    RLM_PROPERTY_TYPE_BOOL,
    RLM_PROPERTY_TYPE_INT,
    RLM_PROPERTY_TYPE_STRING,
    RLM_PROPERTY_TYPE_OBJECT,
    RLM_PROPERTY_TYPE_FLOAT,
    RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_TIMESTAMP,
    RLM_PROPERTY_TYPE_OBJECT_ID
}
