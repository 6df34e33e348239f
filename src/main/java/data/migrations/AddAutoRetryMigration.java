package data.migrations;

/**
 * Schema 6 to 7: adds two retry counters; existing rows start both at 0.
 */
public final class AddAutoRetryMigration extends VersionedMigration {
    public AddAutoRetryMigration() {
        super(6, 7);
    }

    @Override
    public final void a(p1.b_2 database) {
        q1.a_2 db = (q1.a_2) database;
        db.d("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'");
        db.d("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'");
    }
}
