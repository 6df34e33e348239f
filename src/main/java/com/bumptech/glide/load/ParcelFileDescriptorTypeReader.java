/*
 * Reads an image's type through a file descriptor. HeaderParserUtils casts its TypeReader to this
 * class and calls a once per parser until one gives something other than UNKNOWN. Field a is the
 * descriptor rewinder and b the buffer pool.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ParcelFileDescriptorTypeReader implements HeaderParserUtils.TypeReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public ParcelFileDescriptorTypeReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    /**
     * Reads the image type through the rewinder's file descriptor. Both exit paths release the
     * stream and call the rewinder again before returning or rethrowing.
     */
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            // The rewinder returns the descriptor at the file start, so every parser sees the
            // header from byte 0. The file stream is wrapped in a buffered stream drawing from
            // pool b.
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable throwable) {
            if (stream != null) {
                stream.release();
            }
            this.a.rewindAndGet();
            throw throwable;
        }
        // Releasing the stream gives its pooled buffer back to b.
        stream.release();
        // A second rewind leaves the descriptor ready for whichever reader comes next.
        this.a.rewindAndGet();
        return type;
    }
}
