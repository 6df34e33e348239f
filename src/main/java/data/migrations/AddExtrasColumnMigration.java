/*
 * Room migration from schema version 5 to 6 that adds a non-null text extras column to requests,
 * with existing rows holding the text '{}'.
 */
package data.migrations;

public final class AddExtrasColumnMigration extends VersionedMigration {
    public AddExtrasColumnMigration() {
        super(5, 6);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'");
    }
}
