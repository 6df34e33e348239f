// Stand-in for PlaylistCore 2.x's DefaultPlaylistNotificationProvider, which no registry serves here:
// the playback notification with the item's title, artist and image and previous, play/pause and next
// buttons that go to the playlist service; swiping it away stops playback.
package com.devbrackets.android.playlistcore.components.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.RemoteActions;

public class DefaultPlaylistNotificationProvider {
    private static final String CHANNEL_ID = "PlaylistCoreMediaNotificationChannel";
    private final Context context;

    public DefaultPlaylistNotificationProvider(Context context) {
        this.context = context;
    }

    public Notification buildNotification(PlaylistItem item, Bitmap largeImage, int iconRes, boolean playing, Class<?> serviceClass) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Media playback", NotificationManager.IMPORTANCE_LOW));
        }
        // No media style is set, so the notification is not tied to the media session's token,
        // unlike PlaylistCore, which applies MediaStyle with the session token.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setLargeIcon(largeImage)
                .setContentTitle(item.getTitle())
                .setContentText(item.getArtist())
                .setSubText(item.getAlbum())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setOngoing(playing)
                .setDeleteIntent(serviceIntent(serviceClass, RemoteActions.ACTION_STOP))
                .addAction(android.R.drawable.ic_media_previous, "Previous", serviceIntent(serviceClass, RemoteActions.ACTION_PREVIOUS))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        playing ? "Pause" : "Play", serviceIntent(serviceClass, RemoteActions.ACTION_PLAY_PAUSE))
                .addAction(android.R.drawable.ic_media_next, "Next", serviceIntent(serviceClass, RemoteActions.ACTION_NEXT))
                .build();
    }

    private PendingIntent serviceIntent(Class<?> serviceClass, String action) {
        Intent intent = new Intent(context, serviceClass).setAction(action);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
