/*
 * Handles the confirm button of a create-playlist dialog owned by a PlaylistFragment. The input is
 * trimmed, and a PlaylistModel is built using the current time as both its id and its last-added
 * time. The default Realm file is then queried for a playlist with the same name. Only when none
 * exists is the model saved through Downloads and the fragment's list reloaded; otherwise a
 * message reports the duplicate and nothing is written.
 */
package app.download2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import worker.Downloads;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.PlaylistModel;
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel;
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import io.realm.kotlin.LogConfiguration;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmConfigurationImpl;
import io.realm.kotlin.internal.RealmImpl;
import io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt;
import io.realm.kotlin.internal.platform.LogCatLogger;
import io.realm.kotlin.internal.platform.SystemUtilsAndroidKt;
import io.realm.kotlin.internal.query.ObjectQuery;
import io.realm.kotlin.log.LogLevel;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CreatePlaylistListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PlaylistFragment owner;

    public CreatePlaylistListener(EditText editText, PlaylistFragment playlistFragment) {
        this.editText = editText;
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.editText;
        PlaylistFragment playlistFragment = this.owner;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        // Empty or whitespace-only input does nothing.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            // One timestamp feeds both the id and lastAddedTime, so the two values are equal for a
            // new playlist.
            long currentTimeMillis = System.currentTimeMillis();
            PlaylistModel playlistModel = new PlaylistModel();
            playlistModel.setId(String.valueOf(currentTimeMillis));
            String text = editText.getText().toString();
            // trim leading and trailing whitespace
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Characters at or below code 32 count as whitespace, the same rule String.trim
                // uses. Example: for "  Rock ", start moves from 0 to 2, then end moves from 6 to
                // 5, giving "Rock". The earlier isEmpty check guarantees that a non-whitespace
                // character exists.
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
            String name = playlistModel.getName();
            Intrinsics.checkNotNullParameter(name, "name");
            // The query reads playlists stored in default.realm under the app files directory. The
            // schema lists PlaylistRealmModel and MediaRealmModel.
            Set schema = ArraysKt.toSet(new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class), Reflection.getOrCreateKotlinClass(MediaRealmModel.class)});
            LogLevel logLevel = LogLevel.WARN;
            EmptyList emptyList = EmptyList.INSTANCE;
            String directory = SystemUtilsAndroidKt.appFilesDirectory();
            ArrayList arrayList = new ArrayList();
            arrayList.add(new LogCatLogger(LogLevel.NONE));
            arrayList.addAll(emptyList);
            RealmConfigurationImpl realmConfig = new RealmConfigurationImpl(directory, "default.realm", schema, new LogConfiguration(logLevel, arrayList), Long.MAX_VALUE, CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"), CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"));
            Realm realm = Realm.Companion.open(realmConfig);
            // The match is exact on the trimmed name, so names that differ only in case count as
            // distinct. The realm is closed in both outcomes, before the save or the toast.
            if (((AbstractList) ((ObjectQuery) ((RealmImpl) realm).query(Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class), "name == $0", Arrays.copyOf(new Object[]{name}, 1))).find()).isEmpty()) {
                realm.close();
                Downloads.INSTANCE.save(playlistModel);
                Toast.makeText(playlistFragment.requireContext(), R.string.title_create_playlist_success, Toast.LENGTH_SHORT).show();
                playlistFragment.loadPlaylists();
                return;
            }
            realm.close();
            Toast.makeText(playlistFragment.requireContext(), R.string.title_existing_playlist, Toast.LENGTH_SHORT).show();
        }
    }
}
