package data.migrations;

/**
 * Schema 2 to 3: existing rows get enqueue action 0.
 */
public final class AddEnqueueActionMigration extends VersionedMigration {
    public AddEnqueueActionMigration() {
        super(2, 3);
    }

    @Override
    public final void a(p1.b_2 database) {
        ((q1.a_2) database).d("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
    }
}
