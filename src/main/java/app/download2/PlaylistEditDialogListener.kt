/*
 * Handles a choice from a list dialog for one playlist in the playlist fragment. Choice 0 opens a
 * second dialog for renaming, and choice 1 deletes the playlist from the realm and reloads the
 * fragment's playlists. The rename dialog's update button hands the edited text field, the
 * playlist and the fragment to RenamePlaylistListener, and its cancel button uses the shared
 * DismissDialogListener instance. Other choices do nothing.
 */
package app.download2

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.PlaylistModel
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import db.DeletePlaylistTransaction
import io.realm.kotlin.LogConfiguration
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.platform.LogCatLogger
import io.realm.kotlin.internal.platform.appFilesDirectory
import io.realm.kotlin.internal.platform.singleThreadDispatcher
import io.realm.kotlin.log.LogLevel

class PlaylistEditDialogListener(
    val fragment: PlaylistFragment,
    val playlistModel: PlaylistModel
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {

                // The layout is inflated without a parent, and the dialog built below adopts it as
                // its content view.
                val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_edit_playlist_item, null)
                val edtPlaylistName = dialogView.findViewById<View>(R.id.edt_add_playlist) as EditText
                edtPlaylistName.setText(playlistModel.name)
                // The field is prefilled with the current name and the cursor is placed after its
                // last character, so typing appends to the existing name.
                edtPlaylistName.setSelection(edtPlaylistName.text.length)
                edtPlaylistName.isCursorVisible = true
                val alertDialogBuilder = AlertDialog.Builder(fragment.requireContext())
                alertDialogBuilder.setTitle(fragment.getString(R.string.title_edt_playlist))
                alertDialogBuilder.setView(dialogView)
                // The EditText itself is passed rather than its current text, so the listener can
                // read the name as edited when the button is pressed.
                alertDialogBuilder.setPositiveButton(R.string.playlist_update, RenamePlaylistListener(edtPlaylistName, playlistModel, fragment))
                alertDialogBuilder.setNegativeButton(R.string.playlist_cancel, DismissDialogListener.INSTANCE)
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

            1 -> {
                val id = playlistModel.id
                // Open the default realm and delete the playlist
                val schema = setOf(PlaylistRealmModel::class, MediaRealmModel::class)
                val directory = appFilesDirectory()
                val loggers = ArrayList<LogCatLogger>()
                loggers.add(LogCatLogger(LogLevel.NONE))
                loggers.addAll(emptyList())
                val config = RealmConfigurationImpl(
                    directory, "default.realm", schema, LogConfiguration(LogLevel.WARN, loggers), Long.MAX_VALUE,
                    singleThreadDispatcher("default.realm"), singleThreadDispatcher("default.realm")
                )
                // The realm is opened with the playlist and media classes in its schema.
                // writeBlocking commits the delete before returning, so the realm can be closed at
                // once and the reload below sees the playlist gone.
                val realm = Realm.open(config)
                (realm as RealmImpl).writeBlocking(DeletePlaylistTransaction(id))
                realm.close()

                fragment.loadPlaylists()
            }
        }
    }
}
