package data.migrations;

/**
 * Schema 3 to 4: existing rows get identifier 0.
 */
public final class AddIdentifierMigration extends VersionedMigration {
    public AddIdentifierMigration() {
        super(3, 4);
    }

    @Override
    public final void a(p1.b_2 database) {
        ((q1.a_2) database).d("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
    }
}
