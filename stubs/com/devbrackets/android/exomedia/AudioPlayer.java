// Stand-in for ExoMedia 4.x's AudioPlayer (com.devbrackets.android:exomedia), which no registry serves
// here: plays audio through android.media.MediaPlayer and reports to the listeners set on its mux. The
// fields, protected or private in the library, are public here because the app's PlaybackController
// uses them directly.
package com.devbrackets.android.exomedia;

import android.content.Context;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.audio.NativeAudioPlayer;

public class AudioPlayer {
    public final ListenerMux listenerMux;
    public final NativeAudioPlayer audioPlayerImpl;
    /** A duration to report instead of the media's; -1 for none. */
    public long overriddenDuration = -1;

    public AudioPlayer(Context context) {
        audioPlayerImpl = new NativeAudioPlayer(context);
        listenerMux = new ListenerMux(new MuxNotifier());
        audioPlayerImpl.setListenerMux(listenerMux);
    }

    public void stopPlayback() {
        audioPlayerImpl.stopPlayback();
    }

    public class MuxNotifier extends ListenerMux.Notifier {
        @Override
        public void onPrepared() {
            audioPlayerImpl.onMediaPrepared();
        }
    }
}
