package com.lorribex.khmermusicpro.ui.component.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;

import app.ui.items.MediaItem;

/**
 * Keeps the latest artwork and thumbnail and notifies the listener after each load. The listener
 * must be set before any load completes.
 */
public final class ArtworkLoader implements c4.a_2<MediaItem> {
    public Bitmap artwork;
    public ArtTarget artworkTarget;
    public Bitmap defaultArtwork;
    public Bitmap defaultThumbnail;
    public ArtworkListener listener;
    public k_2 requestManager;
    public Bitmap thumbnail;
    public ThumbTarget thumbnailTarget;

    public final class ArtTarget extends h3.c_2<Bitmap> {
        @Override
        public final void c(Object obj) {
            ArtworkLoader.this.artwork = (Bitmap) obj;
            ArtworkLoader.this.listener.onImageLoaded();
        }

        @Override
        public final void g(Drawable drawable) {
            // On clear, falls back to the launcher icon decoded at construction, and the listener
            // is not notified.
            ArtworkLoader.this.artwork = ArtworkLoader.this.defaultArtwork;
        }
    }

    public interface ArtworkListener {
        void onImageLoaded();
    }

    public final class ThumbTarget extends h3.c_2<Bitmap> {
        @Override
        public final void c(Object obj) {
            ArtworkLoader.this.thumbnail = (Bitmap) obj;
            ArtworkLoader.this.listener.onImageLoaded();
        }

        @Override
        public final void g(Drawable drawable) {
            // On clear, falls back to the default thumbnail, and the listener is not notified.
            ArtworkLoader.this.thumbnail = ArtworkLoader.this.defaultThumbnail;
        }
    }

    public ArtworkLoader(Context context, ArtworkListener listener) {
        this.artworkTarget = new ArtTarget();
        this.thumbnailTarget = new ThumbTarget();
        // The application context ties these requests to the app rather than to a shorter-lived
        // context.
        this.requestManager = com.bumptech.glide.b_2.e(context.getApplicationContext());
        this.listener = listener;
        // Both fallbacks are decoded once here, and every later fallback reuses the same bitmap.
        this.defaultArtwork = BitmapFactory.decodeResource(context.getResources(), com.lorribex.khmermusicpro.R.mipmap.ic_launcher);
        this.defaultThumbnail = BitmapFactory.decodeResource(context.getResources(), com.lorribex.khmermusicpro.R.drawable.default_thumbnail);
    }
}
