/*
 * Runs the download database's six Room migrations in order on an in-memory SQLite database opened
 * through JDBC, starting from a version-one requests table that holds one row. A dynamic proxy
 * implements SupportSQLiteDatabase by running each execSQL string on the JDBC statement, so a
 * migration that calls any other method fails the test. The test checks each step's version pair
 * and the values the added columns give the old row.
 */
package data.migrations;

import static org.junit.Assert.assertEquals;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/** The download database's migrations on a real SQLite database (JDBC's, which runs on x86-64 and Arm alike). */
public class MigrationsTest {
    @Test
    public void migrationsTakeAVersionOneTableToVersionSevenKeepingOldRows() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite::memory:"); Statement st = c.createStatement()) {
            st.execute("CREATE TABLE requests (_id INTEGER PRIMARY KEY, _url TEXT NOT NULL)");
            st.execute("INSERT INTO requests VALUES (1, 'http://host/a.mp3')");
            SupportSQLiteDatabase db = (SupportSQLiteDatabase) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                        // Only execSQL is carried out, so any other database call a migration
                        // makes fails with its method name.
                        if (!method.getName().equals("execSQL")) throw new UnsupportedOperationException(method.getName());
                        st.execute((String) args[0]);
                        return null;
                    });
            Migration[] steps = {new AddTagMigration(), new AddEnqueueActionMigration(), new AddIdentifierMigration(),
                    new AddDownloadOnEnqueueMigration(), new AddExtrasColumnMigration(), new AddAutoRetryMigration()};
            for (int i = 0; i < steps.length; i++) {
                // Step i must go from version i+1 to i+2, which makes the array order the upgrade
                // order: AddTagMigration takes 1 to 2, and so on up to AddAutoRetryMigration
                // taking 6 to 7.
                assertEquals(i + 1, steps[i].startVersion);
                assertEquals(i + 2, steps[i].endVersion);
                steps[i].migrate(db);
            }
            ResultSet row = st.executeQuery("SELECT _tag, _enqueue_action, _identifier, _download_on_enqueue, _extras,"
                    + " _auto_retry_max_attempts, _auto_retry_attempts FROM requests WHERE _id = 1");
            // The tag column added for the old row is null; the other added columns must read 0,
            // 0, 1, {}, 0 and 0.
            assertEquals(null, row.getString(1));
            assertEquals("0 0 1 {} 0 0", row.getInt(2) + " " + row.getInt(3) + " " + row.getInt(4) + " "
                    + row.getString(5) + " " + row.getInt(6) + " " + row.getInt(7));
        }
    }
}
