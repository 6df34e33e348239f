// Stand-in for PlaylistCore 2.x's DefaultMediaSessionProvider, which no registry serves here: the media
// session that shows the item that plays and sends its controllers' commands to the playlist service.
package com.devbrackets.android.playlistcore.components.mediasession;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaSession;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.RemoteActions;

public class DefaultMediaSessionProvider {
    private final Context context;
    private final Class<?> serviceClass;
    private MediaSession mediaSession;

    public DefaultMediaSessionProvider(Context context, Class<?> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public MediaSession get() {
        if (mediaSession == null) {
            // This stub builds a framework MediaSession, where PlaylistCore builds the support
            // library's MediaSessionCompat.
            mediaSession = new MediaSession(context, "PlaylistCore");
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public void onPlay() {
                    send(RemoteActions.ACTION_PLAY_PAUSE, 0);
                }

                @Override
                public void onPause() {
                    send(RemoteActions.ACTION_PLAY_PAUSE, 0);
                }

                @Override
                public void onSkipToNext() {
                    send(RemoteActions.ACTION_NEXT, 0);
                }

                @Override
                public void onSkipToPrevious() {
                    send(RemoteActions.ACTION_PREVIOUS, 0);
                }

                @Override
                public void onStop() {
                    send(RemoteActions.ACTION_STOP, 0);
                }

                @Override
                public void onSeekTo(long position) {
                    send(RemoteActions.ACTION_SEEK_ENDED, position);
                }
            });
            mediaSession.setActive(true);
        }
        return mediaSession;
    }

    private void send(String action, long position) {
        Intent intent = new Intent(context, serviceClass).setAction(action);
        context.startService(intent.putExtra(RemoteActions.ACTION_EXTRA_SEEK_POSITION, position));
    }

    public void update(PlaylistItem item, Bitmap artwork) {
        get().setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, item.getTitle())
                .putString(MediaMetadata.METADATA_KEY_ARTIST, item.getArtist())
                .putString(MediaMetadata.METADATA_KEY_ALBUM, item.getAlbum())
                .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, artwork)
                .build());
    }

    public void release() {
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
    }
}
