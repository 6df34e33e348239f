/*
 * Room migration from schema version 1 to 2 that adds a nullable text tag column to requests;
 * existing rows get NULL.
 */
package data.migrations;

public final class AddTagMigration extends VersionedMigration {
    public AddTagMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
    }
}
