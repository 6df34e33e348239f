package app.download2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorribex.khmermusicpro.data.model.PlaylistModel;
import worker.Downloads;

import kotlin.jvm.internal.Intrinsics;

public final class RenamePlaylistListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PlaylistModel playlistModel;
    public final PlaylistFragment owner;

    public RenamePlaylistListener(EditText editText2, PlaylistModel playlistModel2, PlaylistFragment playlistFragment) {
        this.editText = editText2;
        this.playlistModel = playlistModel2;
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText2 = this.editText;
        PlaylistModel playlistModel2 = this.playlistModel;
        PlaylistFragment playlistFragment = this.owner;
        PlaylistFragment.Companion companion = PlaylistFragment.Companion;
        Intrinsics.checkNotNullParameter(editText2, "$editText");
        Intrinsics.checkNotNullParameter(playlistModel2, "$playlistModel");
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        // Empty or whitespace-only input leaves the playlist unchanged.
        if (!TextUtils.isEmpty(editText2.getText().toString().trim())) {
            String text = editText2.getText().toString();
            // trim leading and trailing whitespace
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Any char at or below space (32) counts as whitespace, the same rule as
                // String.trim. For example, "  Mix " becomes "Mix".
                boolean isWhitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
            }
            playlistModel2.setName(text.subSequence(start, end + 1).toString());
            // Saved before reloading so the list shows the new name.
            Downloads.INSTANCE.save(playlistModel2);
            playlistFragment.loadPlaylists();
        }
    }
}
