/*
 * Gson adapter that turns java.sql.Time into text in the pattern hh:mm:ss a and back, with JSON
 * null mapped to null both ways. Its factory answers only for the exact raw type java.sql.Time,
 * giving each create call a new adapter and formatter.
 */
package db.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final SqlTimeFactory FACTORY = new SqlTimeFactory();
    /**
     * hh is the 12-hour clock and a the AM/PM marker, so 02:30:00 PM parses to 14:30 on the epoch
     * day in the default time zone; the marker text follows the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        // NULL is the reader's token for a null value
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();

            try {
                // The lock guards the shared formatter, which is not thread-safe; here the Time is
                // also built inside it, which is harmless.
                synchronized(this) {
                    Date date = this.format.parse(s);
                    return new Time(date.getTime());
                }
            } catch (ParseException e) {
                // Unparseable text becomes JsonSyntaxException with the JSON path and the
                // ParseException as cause.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String timeString;
            synchronized(this) {
                // Only the time-of-day fields appear in the output, so any date part of the value
                // is dropped.
                timeString = this.format.format(value);
            }

            out.value(timeString);
        }

    }


    public static final class SqlTimeFactory implements TypeAdapterFactory {
        SqlTimeFactory() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Exact class comparison: subclasses of Time are not matched.
            return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    }
}
