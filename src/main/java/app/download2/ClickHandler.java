/*
 * Routes one view click to one of two activities, chosen by the type code given at construction.
 * Type 0 treats the target as a ListSongByPlaylistActivity and goes back. Every other code treats
 * it as a PlayerActivity: it advances the activity's repeatMode, swaps the repeat button icon to
 * match, then stores the new mode under "repeat" in the KMSP_SETTING_APPS preferences. The handler
 * reads and writes the activity's repeatMode and binding directly, so the binding must be set
 * before the button is clicked.
 */
package app.download2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import databinding.ActivityPlayerBinding;
import app.ui.activity.ListHost;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 runs the playlist screen's back action; any other value
     * runs the player's repeat toggle.
     */
    public final int type;
    public final ListHost target;

    public ClickHandler(ListHost listHost, int i) {
        this.type = i;
        this.target = listHost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ListHost listHost = this.target;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a type-0 handler was built with a
                // different ListHost.
                ListSongByPlaylistActivity listSongByPlaylistActivity = (ListSongByPlaylistActivity) listHost;
                Intrinsics.checkNotNullParameter(listSongByPlaylistActivity, "this$0");
                listSongByPlaylistActivity.onBackPressed();
                return;
            default:
                PlayerActivity playerActivity = (PlayerActivity) listHost;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                AppCompatImageButton appCompatImageButton = null;
                // Starts as the none icon. The last branch never reassigns it, so that branch
                // shows this icon.
                int iconRes = R.drawable.ic_repeat_none_button;
                // cycle repeat mode: none -> all -> one -> none
                if (playerActivity.repeatMode == 0) {
                    playerActivity.repeatMode = 2;
                    ActivityPlayerBinding playerBinding = playerActivity.binding;
                    if (playerBinding != null) {
                        appCompatImageButton = playerBinding.repeatButton;
                        iconRes = R.drawable.ic_repeat_all_button;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (playerActivity.repeatMode == 2) {
                    playerActivity.repeatMode = 1;
                    ActivityPlayerBinding playerBinding = playerActivity.binding;
                    if (playerBinding != null) {
                        appCompatImageButton = playerBinding.repeatButton;
                        iconRes = R.drawable.ic_repeat_one_button;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any mode other than 0 or 2, including 1, resets to 0, so an unexpected
                    // stored value still lands back in the cycle.
                    playerActivity.repeatMode = 0;
                    ActivityPlayerBinding playerBinding = playerActivity.binding;
                    if (playerBinding != null) {
                        appCompatImageButton = playerBinding.repeatButton;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                appCompatImageButton.setImageDrawable(ContextCompat.getDrawable(playerActivity, iconRes));
                // The mode is persisted after the icon update, so the saved value matches what the
                // button shows. apply writes asynchronously and reports no failure.
                SharedPreferences sharedPreferences = playerActivity.getApplicationContext().getSharedPreferences("KMSP_SETTING_APPS", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "applicationContext.getSh…s(\"KMSP_SETTING_APPS\", 0)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "settings.edit()");
                edit.putInt("repeat", playerActivity.repeatMode);
                edit.apply();
                return;
        }
    }
}
