package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import y2.v_2;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final s2.b_2 b;

    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, s2.b_2 arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    /**
     * Reads the orientation through the rewinder's file descriptor. Both exit paths release the
     * stream and call the rewinder again before returning or rethrowing.
     */
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        v_2 stream = null;
        int orientation;
        try {
            stream = new v_2(new FileInputStream(this.a.a().getFileDescriptor()), this.b);
            orientation = imageHeaderParser.b(stream, this.b);
        } catch (Throwable throwable) {
            if (stream != null) {
                stream.b();
            }
            this.a.a();
            throw throwable;
        }
        stream.b();
        this.a.a();
        return orientation;
    }
}
