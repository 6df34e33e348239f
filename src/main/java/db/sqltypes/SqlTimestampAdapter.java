package db.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import json.JsonContext;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

import jsontype.TypeToken;

/**
 * Goes through whichever java.util.Date adapter the context holds, so the text form follows that
 * adapter. Timestamp extends Date, so write passes it straight through.
 */
public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();
    public final TypeAdapter<Date> dateTypeAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) {
        Date date = (Date)this.dateTypeAdapter.read(in);
        // Only milliseconds survive the round trip, so nanoseconds past the millisecond are lost.
        // A null from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) {
        this.dateTypeAdapter.write(out, value);
    }


    public static final class SqlTimestampFactory implements TypeAdapterFactory {
        SqlTimestampFactory() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
            if (type.rawType != Timestamp.class) {
                return null;
            } else {
                // The Date adapter is looked up once, when this adapter is created.
                TypeAdapter<Date> dateTypeAdapter = (TypeAdapter<Date>)gson.getAdapter(new TypeToken<Date>(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
            }
        }
    }
}
