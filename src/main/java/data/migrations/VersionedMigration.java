/*
 * Abstract Room Migration base that passes start and end schema versions upward.
 */
package data.migrations;

public abstract class VersionedMigration extends androidx.room.migration.Migration {
  public VersionedMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }
}
