package io.realm.kotlin.internal.dynamic;

import io.realm.kotlin.types.BaseRealmObject;

/** Stand-in for Realm Kotlin's internal DynamicUnmanagedRealmObject, which can't run here (see BUILD-NOTES): an object not tied to a model class. */
public class DynamicUnmanagedRealmObject implements BaseRealmObject {
}
