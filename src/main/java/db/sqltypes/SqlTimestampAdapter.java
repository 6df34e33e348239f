/*
 * Gson adapter for java.sql.Timestamp that delegates to whatever adapter the Gson instance has for
 * java.util.Date, turning the Date it reads into a Timestamp with the same milliseconds. The
 * factory answers only for the exact raw type Timestamp.
 */
package db.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();
    public final TypeAdapter<Date> dateTypeAdapter;

    /**
     * Private, so instances come only from the factory with a Date adapter already looked up.
     */
    private SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = this.dateTypeAdapter.read(in);
        // A null read stays null; the Timestamp gets only the millisecond value of the Date, with
        // no finer fraction.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so the Date adapter writes it directly and the output
        // format is whatever that adapter produces.
        this.dateTypeAdapter.write(out, value);
    }


    public static final class SqlTimestampFactory implements TypeAdapterFactory {
        SqlTimestampFactory() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != Timestamp.class) {
                return null;
            } else {
                // Looking up the Date adapter through gson means any Date adapter registered on
                // that instance also governs timestamps.
                TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
            }
        }
    }
}
