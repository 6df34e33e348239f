/*
 * Shows the user's playlists from a local Realm store in a RecyclerView and either opens a
 * playlist or, in pick mode, adds a pending media item to the tapped one. Each time the fragment
 * resumes, loadPlaylists queries Realm, copies the rows into plain models, and rebuilds
 * playlistList. When the store has no playlists, it saves a default "My Favorite" one and reloads.
 * Long presses open a Rename/Delete dialog, and a separate dialog creates new playlists.
 */
package app.download2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.databinding.FragmentPlaylistBinding
import app.store.AddMediaToPlaylist
import app.ui.fragment.BaseFragment
import app.ui.action.ActionClickListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.PlaylistItem
import app.ui.items.PlaylistList
import app.ui.listener.ItemClickListener
import com.bumptech.glide.manager.RecyclerViewBindings
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.data.model.PlaylistModel
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import java.io.Serializable
import worker.Downloads

class PlaylistFragment : BaseFragment(){
    /**
     * Read only in pick mode; when pickMode is true a tap dereferences it with !!, so a caller
     * must set it first or the tap throws.
     */
    var pendingMedia : MediaModel? = null
    var pickMode = false
    lateinit var binding : FragmentPlaylistBinding

    companion object Companion{
        /**
         * Implements the function type () -> DelegateAdapter so it can be passed straight to lazy;
         * it registers one delegate that binds PlaylistItem rows to item_myplaylist.
         */
        object PlaylistDelegatesFactory : () -> DelegateAdapter {
            override operator fun invoke(): DelegateAdapter {
                val delegates = arrayListOf<AdapterDelegate>(
                    ItemAdapterDelegate(R.layout.item_myplaylist, PlaylistItem::class)
                )
                val delegateArray = delegates.toTypedArray()
                return DelegateAdapter(*delegateArray)
            }
        }
    }

    var playlistList = PlaylistList()

    /**
     * The adapter is built on the first read of adapterLazy.value in onViewCreated and reused
     * after that.
     */
    val adapterLazy = lazy(PlaylistDelegatesFactory)

    val clickHandler = object : ItemClickListener<PlaylistItem> {
        override fun onItemClick(itemView: View, item: PlaylistItem) {
            if (pickMode) {
                // Picking a playlist: add the pending media to it and go back
                val id = item.model.id
                val media = pendingMedia!!
                // Each Realm access opens its own instance with this two-class schema and closes
                // it when done, matching loadPlaylists.
                val configuration = RealmConfiguration.create(schema = setOf(PlaylistRealmModel::class, MediaRealmModel::class))
                val realm = Realm.open(configuration)
                val mediaRealmModel = MediaRealmModel()
                mediaRealmModel.id = media.id
                mediaRealmModel.name = media.title
                mediaRealmModel.url = media.url
                mediaRealmModel.singerName = media.singer_name
                mediaRealmModel.albumName = media.album_name
                mediaRealmModel.thumbnail = media.getThumbnailLink()
                // Stamps the add time in epoch milliseconds on the copy stored in the playlist.
                mediaRealmModel.lastAddedTime = System.currentTimeMillis()
                val transaction = AddMediaToPlaylist(id, mediaRealmModel)
                // writeBlocking runs the transaction synchronously on the calling thread, so the
                // write has finished before the realm is closed and the screen goes back.
                realm.writeBlocking(transaction)
                realm.close()
                activity?.onBackPressed()
                return
            }

            val intent = Intent(context, ListSongByPlaylistActivity::class.java).apply {
                val model = item.model
                // The playlist activity receives the whole model under the extra key "playlist".
                putExtra("playlist", model as Serializable)
            }
            startActivity(intent)
        }
    }

    val longClickHandler = object : ItemClickListener<PlaylistItem> {
        override fun onItemClick(itemView: View, item: PlaylistItem) {
            val playlist = item.model
            // The order of this array fixes the position the dialog listener gets: 0 is Rename and
            // 1 is Delete.
            val array = arrayOf<String>("Rename", "Delete")
            ArrayAdapter<String>(requireContext(),android.R.layout.simple_list_item_1,array).also {
                AlertDialog.Builder(requireContext()).setAdapter(it, PlaylistEditDialogListener(this@PlaylistFragment,playlist)).create().show()
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Records the same layout that onCreateView inflates by hand.
        layoutId = R.layout.fragment_playlist
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_playlist, group, false)
        binding = FragmentPlaylistBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up playlists created, renamed or filled while another
        // screen was showing.
        loadPlaylists()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RecyclerViewBindings.setItems(binding.recyclerView,playlistList.items)
        RecyclerViewBindings.setAdapter(binding.recyclerView,adapterLazy.value)
        RecyclerViewBindings.setListener(binding.recyclerView,clickHandler)
        // This runs in onViewCreated, which comes before onResume, so the handler is already set
        // when setPlaylistData copies it onto each item.
        playlistList.clickHandler = longClickHandler
        binding.thumbnail.setOnClickListener(LibraryClickListener(this))
        binding.name.setOnClickListener(ActionClickListener(this, 1))
    }

    fun loadPlaylists(){
        fun getPlaylistData() : List<PlaylistModel>{
            val configuration = RealmConfiguration.create(schema = setOf(PlaylistRealmModel::class, MediaRealmModel::class))
            val realm = Realm.open(configuration)
            // TRUEPREDICATE matches every stored playlist.
            val results = realm.query<PlaylistRealmModel>("TRUEPREDICATE").find()
            val list = arrayListOf<PlaylistModel>()
            if(!results.isEmpty()){
                for(item in results.toList()){
                    val set = PlaylistModel()
                    set.id = item.id
                    set.name = item.name
                    set.lastAddedTime = item.lastAddedTime
                    // Copies each Realm media row into a detached MediaModel so the data stays
                    // readable after the realm is closed below.
                    for(items in item.medias.toList()){
                        val model = MediaModel()
                        model.id = items.id
                        model.title = items.name
                        model.url = items.url
                        model.media_thumbnail = items.thumbnail
                        model.album_name = items.albumName
                        model.singer_name = items.singerName
                        set.medias.add(model)
                    }
                    list.add(set)
                }
            }
            realm.close()
            return list
        }
        fun setPlaylistData() {
            val playlist = getPlaylistData()
            // Clearing first keeps repeated resumes from stacking duplicates; three stored
            // playlists give three rows after any number of reloads.
            if(playlistList.items.size > 0){
                playlistList.items.clear()
            }
            for(element in playlist){
                Log.d("getPlaylistData: ",element.medias.size.toString())
                for(items in element.medias){
                    Log.d("Playlist: ",items.title)
                }
                val playlistItem = PlaylistItem(element)
                val handler = playlistList.clickHandler
                if (handler != null) {
                    playlistItem.clickHandler = handler
                }
                playlistList.addItem(playlistItem)
            }
            // Checks the fetched list, not playlistList, so this branch runs only when the store
            // itself returned nothing.
            if(playlist.isEmpty()){
                // No playlists yet: create a default one and reload
                val millis = System.currentTimeMillis()
                val favplay = PlaylistModel()
                // The id is the creation time as a string, for example 1234567890123 becomes
                // "1234567890123".
                favplay.id = millis.toString()
                favplay.name = "My Favorite"
                favplay.lastAddedTime = millis
                Downloads.save(favplay)
                // Calls loadPlaylists again, which reruns the query and rebuilds the list after
                // the default playlist is saved.
                loadPlaylists()
            }
        }
        setPlaylistData()
    }

    fun showCreatePlaylistDialog(){
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because the view is handed to the dialog with setView.
        val v = inflater.inflate(R.layout.layout_edit_playlist_item,null)
        val etPlaylist = v.findViewById<View>(R.id.edt_add_playlist) as EditText
        val dialog = AlertDialog.Builder(requireContext())
        val title = getString(R.string.title_create_playlist)
        dialog.setTitle(title)
        dialog.setView(v)
        // The listener receives the EditText and the fragment so it can read the typed name when
        // Create is pressed.
        val createListener = CreatePlaylistListener(etPlaylist, this@PlaylistFragment)
        dialog.setPositiveButton(R.string.playlist_create, createListener)
        val cancelListener = CancelDialogListener.INSTANCE
        dialog.setNegativeButton(R.string.playlist_cancel, cancelListener)
        dialog.create().show()
    }
}
