/*
 * Click handler that opens PlayerActivity from the MainActivity it holds.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import app.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlayerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Until the app-wide playbackReady flag is true, clicks do nothing. Each click after that
        // starts a new PlayerActivity intent.
        if (AppHolder.instance.playbackReady) {
            mainActivity.startActivity(new Intent(mainActivity, PlayerActivity.class));
        }
    }
}
