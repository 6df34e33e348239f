/*
 * Supplies Retrofit with JSON converters built on the single Gson instance given at construction.
 * Request bodies go through JsonRequestBodyConverter using the adapter Gson resolves for the
 * declared type. Response bodies are handed to a GsonConverterFactory created from the same Gson,
 * so both directions share its settings.
 */
package app.json;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Both directions ask the shared Gson instance for the adapter of the exact declared type,
     * and wrap it in a new converter each time.
     */
    @Override
    public final Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit owner) {
        TypeAdapter adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new JsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit owner) {
        TypeAdapter adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        // A new GsonConverterFactory is built on each call, and its converter decodes the response
        // with this same Gson configuration.
        return GsonConverterFactory.create(this.gson).responseBodyConverter(type, annotationArr, owner);
    }
}
