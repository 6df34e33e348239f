package db.sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonContext;
import json.JsonSyntaxException;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

import jsontype.TypeToken;

/**
 * Converts java.sql.Date to and from text like "Jan 5, 2020". Only the day is kept, so any time of
 * day is lost.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final SqlDateFactory FACTORY = new SqlDateFactory();
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so every parse and format below
     * locks on this adapter.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader in) {
        // 9 is the reader's token for a null value
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();

            try {
                java.util.Date utilDate;
                synchronized(this) {
                    // Parses in the default time zone and locale, so the same text can give
                    // different millis on other devices.
                    utilDate = this.format.parse(s);
                }

                return new Date(utilDate.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Date value) {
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
        public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
            // Returns null for any other type so the context can try further factories. Each call
            // builds a fresh adapter with its own format.
            return type.rawType == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    }
}
