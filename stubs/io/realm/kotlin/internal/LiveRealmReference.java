package io.realm.kotlin.internal;

import io.realm.kotlin.internal.schema.SchemaMetadata;

/** Stand-in for Realm Kotlin's internal LiveRealmReference, which can't run here (see BUILD-NOTES): an open realm's reference with its schema. */
public interface LiveRealmReference extends RealmReference {
    SchemaMetadata getSchemaMetadata();
}
