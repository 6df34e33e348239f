/*
 * Handles the confirm button of a rename dialog. The trimmed text replaces the name on the
 * PlaylistModel passed in; the model is then saved through Downloads, and the owning
 * PlaylistFragment reloads its list. The model is changed in place, so any other holder of it sees
 * the new name. Unlike the create dialog, this path does not check for an existing playlist with
 * that name.
 */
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

    public RenamePlaylistListener(EditText editText, PlaylistModel playlistModel, PlaylistFragment playlistFragment) {
        this.editText = editText;
        this.playlistModel = playlistModel;
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.editText;
        PlaylistModel playlistModel = this.playlistModel;
        PlaylistFragment playlistFragment = this.owner;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(playlistModel, "$playlistModel");
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        // Empty or whitespace-only input leaves the playlist unchanged.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            String text = editText.getText().toString();
            // trim leading and trailing whitespace
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Same trimming as playlist creation: characters up to code 32 are dropped from
                // both ends, so "  Jazz  " becomes "Jazz".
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
            playlistModel.setName(text.subSequence(start, end + 1).toString());
            Downloads.INSTANCE.save(playlistModel);
            playlistFragment.loadPlaylists();
        }
    }
}
