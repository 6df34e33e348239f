package io.realm.kotlin.internal.schema;

/** Stand-in for Realm Kotlin's internal ClassMetadata, which can't run here (see BUILD-NOTES): one model class of the schema. */
public interface ClassMetadata {
    boolean isEmbeddedRealmObject();

    PropertyMetadata getPrimaryKeyProperty();

    PropertyMetadata get(String propertyName);

    long getClassKey();
}
