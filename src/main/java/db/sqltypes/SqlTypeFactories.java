/*
 * Holds the three SQL type adapter factories, set only when java.sql.Date can be loaded, and all
 * null otherwise, so a runtime without the java.sql classes gets null factories instead of failing
 * to load them.
 */
package db.sqltypes;

import db.sqltypes.SqlDateAdapter.SqlDateFactory;
import db.sqltypes.SqlTimeAdapter.SqlTimeFactory;
import db.sqltypes.SqlTimestampAdapter.SqlTimestampFactory;

public final class SqlTypeFactories {
    /**
     * Declared before the static block, and static initializers run in textual order, so it is
     * computed before the block reads it.
     */
    public static final boolean sqlDateAvailable = isSqlDateAvailable();
    public static final SqlTimestampFactory sqlTimestampFactory;
    public static SqlDateFactory sqlDateFactory;
    public static SqlTimeFactory sqlTimeFactory;

    private static boolean isSqlDateAvailable() {
        boolean available = true;

        try {
            // Loading by name lets a missing class show up as ClassNotFoundException, caught
            // below, instead of a linkage error.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
            available = false;
        }

        return available;
    }

    public SqlTypeFactories() {
    }

    static {
        if (sqlDateAvailable) {
            sqlDateFactory = SqlDateAdapter.FACTORY;
            sqlTimeFactory = SqlTimeAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            sqlTimestampFactory = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
        }

    }
}
