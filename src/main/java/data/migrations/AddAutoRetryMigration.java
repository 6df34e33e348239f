/*
 * Room migration from schema version 6 to 7 that adds two non-null integer auto-retry columns, a
 * maximum and an attempt count, to the requests table, both 0 for existing rows.
 */
package data.migrations;

public final class AddAutoRetryMigration extends VersionedMigration {
    public AddAutoRetryMigration() {
        super(6, 7);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'");
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'");
    }
}
