/*
 * Room migration from schema version 2 to 3 that adds a non-null integer enqueue-action column to
 * requests, with existing rows getting 0.
 */
package data.migrations;

public final class AddEnqueueActionMigration extends VersionedMigration {
    public AddEnqueueActionMigration() {
        super(2, 3);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
    }
}
