package io.realm.kotlin.internal.schema;

/** Stand-in for Realm Kotlin's internal SchemaMetadata, which can't run here (see BUILD-NOTES): the classes of a realm's schema by name. */
public interface SchemaMetadata {
    ClassMetadata get(String className);

    default ClassMetadata getOrThrow(String className) {
        ClassMetadata metadata = get(className);
        if (metadata == null) {
            throw new IllegalArgumentException("Schema does not contain a class named '" + className + "'");
        }
        return metadata;
    }
}
