/*
 * Gson adapter that turns java.sql.Date into text in the pattern MMM d, yyyy and back, with JSON
 * null mapped to null both ways. The nested factory answers only when the requested raw type is
 * exactly java.sql.Date, and builds a new adapter on each create call, each with its own
 * formatter.
 */
package db.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final SqlDateFactory FACTORY = new SqlDateFactory();
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format runs while holding this
     * adapter's lock. It uses the default locale and time zone, so month names and the parsed
     * instant depend on the device.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // NULL is the reader's token for a null value
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();

            try {
                java.util.Date utilDate;
                synchronized(this) {
                    utilDate = this.format.parse(s);
                }

                // The parsed value is midnight of that day in the default time zone, and getTime
                // carries those milliseconds into the SQL Date.
                return new Date(utilDate.getTime());
            } catch (ParseException e) {
                // Text that does not fit the pattern becomes JsonSyntaxException with the JSON
                // path, keeping the ParseException as its cause.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String dateString;
            synchronized(this) {
                dateString = this.format.format(value);
            }

            out.value(dateString);
        }

    }


    public static final class SqlDateFactory implements TypeAdapterFactory {
        SqlDateFactory() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The raw type is compared by identity, so subclasses of java.sql.Date get no adapter
            // from this factory.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    }
}
