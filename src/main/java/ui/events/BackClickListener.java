/*
 * Click listener that makes the owning activity go back, as if the back button had been pressed.
 */
package ui.events;

import android.view.View;

import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ListAlbumByProductionActivity activity;

    public BackClickListener(ListAlbumByProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ListAlbumByProductionActivity owner = this.activity;
        // Throws if activity is null at click time, before onBackPressed is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onBackPressed();
    }
}
