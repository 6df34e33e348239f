/*
 * Registers the three SQL type adapter factories with Gson and checks that java.sql Date, Time and
 * Timestamp values survive toJson followed by fromJson. It also checks that a null Date is written
 * as JSON null and that unreadable text fails with a JsonSyntaxException naming the type.
 */
package db.sqltypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import org.junit.Test;

public class SqlTypeAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(SqlTypeFactories.sqlDateFactory)
            .registerTypeAdapterFactory(SqlTypeFactories.sqlTimeFactory)
            .registerTypeAdapterFactory(SqlTypeFactories.sqlTimestampFactory)
            .create();

    @Test
    public void sqlValuesRoundTripThroughGson() {
        // Checks that the factory, not Gson's built-in handling, serves Date; Timestamp is checked
        // the same way below.
        assertTrue(gson.getAdapter(Date.class) instanceof SqlDateAdapter);
        Date date = Date.valueOf("2020-01-05");
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        Time time = Time.valueOf("13:45:10");
        // Time is compared by its string form, so only the hours, minutes and seconds have to
        // survive.
        assertEquals(time.toString(), gson.fromJson(gson.toJson(time), Time.class).toString());
        assertTrue(gson.getAdapter(Timestamp.class) instanceof SqlTimestampAdapter);
        Timestamp stamp = Timestamp.valueOf("2021-03-04 05:06:07");
        assertEquals(stamp, gson.fromJson(gson.toJson(stamp), Timestamp.class));
        // A null written through the Date adapter comes out as the JSON literal null.
        assertEquals("null", gson.toJson(null, Date.class));
    }

    @Test
    public void unreadableTextIsASyntaxError() {
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"soon\"", Date.class));
        // The message must quote the bad text and name the target type.
        assertTrue(e.getMessage().contains("'soon' as SQL Date"));
    }
}
