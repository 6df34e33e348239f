/*
 * Turns one Retrofit request object into an in-memory JSON body marked application/json with
 * UTF-8. convert streams the object through the Gson type adapter into an okio Buffer, then copies
 * the buffer's bytes out as the body.
 */
package app.json;

import retrofit2.Converter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import okio.Buffer;
import okio.ByteString;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final com.google.gson.TypeAdapter<T> adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson, com.google.gson.TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override // Converter
    public final Object convert(Object obj) throws java.io.IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF8);
        Gson gson = this.gson;
        Objects.requireNonNull(gson);
        com.google.gson.stream.JsonWriter jsonWriter = new com.google.gson.stream.JsonWriter(outputStreamWriter);
        // Null fields are written only if the Gson instance serializes nulls. HTML characters are
        // left unescaped, and lenient output stays off.
        jsonWriter.setSerializeNulls(gson.serializeNulls());
        jsonWriter.setHtmlSafe(false);
        jsonWriter.setLenient(false);
        this.adapter.write(jsonWriter, (T) obj);
        // Closing flushes the OutputStreamWriter's buffered characters into the Buffer, so reading
        // the buffer before this could lose the end of the JSON.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(mediaType, content);
    }
}
