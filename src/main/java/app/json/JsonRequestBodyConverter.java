package app.json;

import ai.f_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import mh.a0_2;
import mh.v_2;

import oe.j_2;

import ra.h_2;

import yh.d_2;
import yh.e_2;

public final class JsonRequestBodyConverter<T> implements f_2 {
    public static final v_2 MEDIA_TYPE = v_2.d.a("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final ra.v_2<T> adapter;
    public final h_2 retrofit;

    public JsonRequestBodyConverter(h_2 retrofit, ra.v_2<T> adapter) {
        this.retrofit = retrofit;
        this.adapter = adapter;
    }

    @Override // ai.f_2
    public final Object b(Object obj) {
        d_2 buffer = new d_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new e_2(buffer), UTF8);
        h_2 retrofit = this.retrofit;
        Objects.requireNonNull(retrofit);
        ya.b_2 jsonWriter = new ya.b_2(outputStreamWriter);
        // Writer settings are copied from the shared instance, so request bodies follow its
        // serialization options. The two flags below are then forced off for every body.
        jsonWriter.u = retrofit.g;
        jsonWriter.t = false;
        jsonWriter.w = false;
        this.adapter.b(jsonWriter, (T) obj);
        // Close before the buffer is read, because the UTF-8 writer can still hold characters that
        // have not reached the buffer.
        jsonWriter.close();
        v_2 mediaType = MEDIA_TYPE;
        yh.h_2 content = buffer.v0();
        j_2.f(content, "content");
        return new a0_2(mediaType, content);
    }
}
