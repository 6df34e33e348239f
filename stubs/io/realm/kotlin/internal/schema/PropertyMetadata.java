package io.realm.kotlin.internal.schema;

/** Stand-in for Realm Kotlin's internal PropertyMetadata, which can't run here (see BUILD-NOTES): one property of a model class. */
public interface PropertyMetadata {
    String getName();

    String getLinkTarget();
}
