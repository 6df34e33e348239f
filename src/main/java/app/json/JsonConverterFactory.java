package app.json;

import ai.b0_2;
import ai.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mh.d0_2;

import ra.h_2;
import ra.v_2;

import x7.n;

public final class JsonConverterFactory extends f_2.a_2 {
    public final h_2 retrofit;

    public JsonConverterFactory(h_2 retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Both directions ask the shared retrofit instance for the adapter of the exact declared type,
     * and wrap it in a new converter each time.
     */
    @Override
    public final f_2 a(Type type) {
        v_2 adapter = this.retrofit.b(new xa.a_2<>(type));
        return new JsonRequestBodyConverter<>(this.retrofit, adapter);
    }

    @Override
    public final f_2<d0_2, ?> b(Type type, Annotation[] annotationArr, b0_2 owner) {
        v_2 adapter = this.retrofit.b(new xa.a_2<>(type));
        return new n(this.retrofit, adapter, 8, null);
    }
}
