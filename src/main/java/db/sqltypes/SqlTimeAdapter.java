package db.sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonContext;
import json.JsonSyntaxException;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

import jsontype.TypeToken;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final SqlTimeFactory FACTORY = new SqlTimeFactory();
    /**
     * A 12-hour clock with an AM/PM marker. Any date part of a Time is dropped on write.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    @Override
    public Time read(JsonReader in) {
        // 9 is the reader's token for a null value
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();

            try {
                synchronized(this) {
                    // The text has no date fields, so the parsed instant falls on the epoch day in
                    // the default time zone.
                    Date date = this.format.parse(s);
                    // Returning inside the lock is fine. The lock is released as the method exits.
                    return new Time(date.getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Time value) {
        if (value == null) {
            out.nullValue();
        } else {
            String timeString;
            synchronized(this) {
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
        public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
            // Returns null for other types. Each call gets its own adapter and format instance.
            return type.rawType == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    }
}
