package data.migrations;

/**
 * Schema 1 to 2: nullable tag column; existing rows get NULL.
 */
public final class AddTagMigration extends VersionedMigration {
    public AddTagMigration() {
        super(1, 2);
    }

    @Override
    public final void a(p1.b_2 database) {
        ((q1.a_2) database).d("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
    }
}
