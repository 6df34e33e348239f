package app.download2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.playlist.PlaylistRepository;
import worker.Downloads;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.PlaylistModel;
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel;
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CreatePlaylistListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PlaylistFragment owner;

    public CreatePlaylistListener(EditText editText2, PlaylistFragment playlistFragment) {
        this.editText = editText2;
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText2 = this.editText;
        PlaylistFragment playlistFragment = this.owner;
        PlaylistFragment.Companion companion = PlaylistFragment.Companion;
        Intrinsics.checkNotNullParameter(editText2, "$editText");
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        // Empty input does nothing. Whitespace-only input passes and yields an empty name after
        // trimming.
        if (!TextUtils.isEmpty(editText2.getText())) {
            long currentTimeMillis = System.currentTimeMillis();
            PlaylistModel playlistModel = new PlaylistModel();
            // One millisecond value serves as both the id and the last-added time.
            playlistModel.setId(String.valueOf(currentTimeMillis));
            String text = editText2.getText().toString();
            // trim leading and trailing whitespace
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Any char at or below space (32) is trimmed from both ends. For example, " Rock
                // " becomes "Rock".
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
            playlistModel.setLastAddedTime(currentTimeMillis);
            PlaylistRepository playlistRepository = Downloads.INSTANCE;
            String name = playlistModel.getName();
            Intrinsics.checkNotNullParameter(name, "name");
            // The schema covers only PlaylistRealmModel and MediaRealmModel, opened from the
            // "default.realm" file.
            Set of = cd.b_2.F(new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class), Reflection.getOrCreateKotlinClass(MediaRealmModel.class)});
            wd.a_2 logLevel = wd.a_2.WARN;
            de.p emptyList = de.p.o;
            String directory = td.b_2.a();
            ArrayList arrayList = new ArrayList();
            int i2 = td.b_2.a;
            arrayList.add(new td.a_2(wd.a_2.NONE));
            arrayList.addAll(emptyList);
            pd.c0_2 realmConfig = new pd.c0_2(directory, "default.realm", of, new md.e_2(logLevel, arrayList), Long.MAX_VALUE, e.b_2.S("default.realm"), e.b_2.S("default.realm"));
            md.g_2 realm = md.g_2.d.b(realmConfig);
            // Saved only when no stored playlist has exactly this trimmed name. Otherwise the
            // existing-playlist toast shows and nothing is saved.
            if (((de.a_2) ((ud.c_2) ((pd.g0_2) realm).o(Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class), "name == $0", Arrays.copyOf(new Object[]{name}, 1))).h()).isEmpty()) {
                playlistRepository.save(playlistModel);
                Toast.makeText(playlistFragment.Y(), R.string.title_create_playlist_success, 0).show();
                // Reloads only after a successful save, so the list stays as it was on a duplicate
                // name.
                playlistFragment.loadPlaylists();
                return;
            }
            Toast.makeText(playlistFragment.Y(), R.string.title_existing_playlist, 0).show();
        }
    }
}
