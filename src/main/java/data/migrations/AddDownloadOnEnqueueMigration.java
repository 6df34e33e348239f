/*
 * Room migration from schema version 4 to 5 that adds a non-null integer download-on-enqueue
 * column to requests, with existing rows getting 1.
 */
package data.migrations;

public final class AddDownloadOnEnqueueMigration extends VersionedMigration {
    public AddDownloadOnEnqueueMigration() {
        super(4, 5);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1");
    }
}
