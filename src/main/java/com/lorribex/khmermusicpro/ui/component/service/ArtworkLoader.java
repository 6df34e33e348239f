/*
 * Supplies the playback notification and media session with images for the current MediaItem.
 * updateImages starts two Glide bitmap loads of the item's thumbnail URL, one into each target.
 * Each target stores its bitmap in a field and notifies the listener, and the getters then serve
 * those fields. When a load is cleared, the field falls back to a default bitmap decoded from
 * resources at construction.
 */
package com.lorribex.khmermusicpro.ui.component.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.items.MediaItem;

public final class ArtworkLoader implements com.devbrackets.android.playlistcore.components.image.ImageProvider<MediaItem> {
    /**
     * Stays null until the first artwork load finishes or is cleared, so getRemoteViewArtwork can
     * return null before then.
     */
    public Bitmap artwork;
    public ArtTarget artworkTarget;
    public Bitmap defaultArtwork;
    public Bitmap defaultThumbnail;
    public ArtworkListener listener;
    public RequestManager requestManager;
    /**
     * Stays null until the first thumbnail load finishes or is cleared, so
     * getLargeNotificationImage can return null before then.
     */
    public Bitmap thumbnail;
    public ThumbTarget thumbnailTarget;

    public final class ArtTarget extends CustomTarget<Bitmap> {
        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ArtworkLoader.this.artwork = resource;
            // The listener fires once per finished load, so one updateImages call can notify it
            // twice.
            ArtworkLoader.this.listener.onImageLoaded();
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            // Glide clears a target when a new request is started into it, as the next
            // updateImages does. The default keeps an image available until the new bitmap
            // arrives.
            ArtworkLoader.this.artwork = ArtworkLoader.this.defaultArtwork;
        }
    }

    public interface ArtworkListener {
        void onImageLoaded();
    }

    public final class ThumbTarget extends CustomTarget<Bitmap> {
        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ArtworkLoader.this.thumbnail = resource;
            ArtworkLoader.this.listener.onImageLoaded();
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            ArtworkLoader.this.thumbnail = ArtworkLoader.this.defaultThumbnail;
        }
    }

    public ArtworkLoader(Context context, ArtworkListener listener) {
        this.artworkTarget = new ArtTarget();
        this.thumbnailTarget = new ThumbTarget();
        // The application context ties these requests to the application rather than to any
        // Activity.
        this.requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
        this.listener = listener;
        this.defaultArtwork = BitmapFactory.decodeResource(context.getResources(), com.lorribex.khmermusicpro.R.mipmap.ic_launcher);
        this.defaultThumbnail = BitmapFactory.decodeResource(context.getResources(), com.lorribex.khmermusicpro.R.drawable.default_thumbnail);
    }

    @Override
    public int getNotificationIconRes() {
        return com.lorribex.khmermusicpro.R.mipmap.ic_launcher;
    }

    @Override
    public Bitmap getLargeNotificationImage() {
        return thumbnail;
    }

    @Override
    public Bitmap getRemoteViewArtwork() {
        return artwork;
    }

    /** Loads the song's cover as the notification's thumbnail and the media session's artwork. */
    @Override
    public void updateImages(MediaItem item) {
        requestManager.asBitmap().load(item.getThumbnailUrl()).into(thumbnailTarget);
        requestManager.asBitmap().load(item.getThumbnailUrl()).into(artworkTarget);
    }
}
