/*
 * Room migration from schema version 3 to 4 that adds a non-null integer identifier column to
 * requests, with existing rows getting 0.
 */
package data.migrations;

public final class AddIdentifierMigration extends VersionedMigration {
    public AddIdentifierMigration() {
        super(3, 4);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
    }
}
