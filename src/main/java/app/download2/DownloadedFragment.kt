/*
 * Lists finished and in-progress song downloads and drives the in-progress ones through a Fetch
 * download manager. A broadcast carrying a MediaModel starts a download: the song becomes a Fetch
 * request whose JSON tag holds its metadata, and it is saved as a downloading row in the local
 * Realm file. Fetch listener events keep the in-progress adapter current. On completion the tag is
 * read back into a downloaded row, and removing the Fetch entry deletes the matching downloading
 * row. The receiver is registered in onStart and unregistered in onDestroy, the Fetch listener is
 * added in onResume and removed in onPause, and injection must run before the view model is first
 * used.
 */
package app.download2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.AppHolder
import app.ui.fragment.BaseFragment
import app.core.FragmentDownloadedBinding
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.ui.dynamic.HomeViewModel
import app.ui.items.MediaItem
import app.ui.items.MediaList
import app.ui.listeners.DownloadActionListener
import app.ui.listener.ItemClickListener
import app.util.helpers.CommonUtils
import androidx.viewbinding.ViewBindings
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadingRealmModel
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import org.json.JSONException
import org.json.JSONObject
import ui.DownloadingAdapter
import java.io.File
import javax.inject.Inject

/**
 * Implements DownloadActionListener so the in-progress adapter can send pause, resume, retry and
 * remove actions for a Fetch download id back to this fragment.
 */
class DownloadedFragment : BaseFragment(), DownloadActionListener {
    
    /**
     * Backs the in-progress list; loadDownloading refills it from the downloading table and the
     * receiver replaces it with a single item.
     */
    private lateinit var downloadingItems: MediaList
    /**
     * Backs the finished list shown in recyclerView; loadDownloaded rebuilds it and the play
     * listener passes it whole to playback.
     */
    lateinit var downloadedItems : MediaList
    
    /**
     * Built on first use in onViewCreated; one delegate renders each MediaItem with the
     * downloaded-item layout.
     */
    private val adapterFactory = lazy(LazyThreadSafetyMode.NONE) {
        val binders = ArrayList<AdapterDelegate>()
        binders.add(ItemAdapterDelegate(R.layout.item_media_downloaded, MediaItem::class))
        DelegateAdapter(*binders.toTypedArray())
    }
    /**
     * Lazy so the provider is not built until first use, by which time onAttach has filled
     * viewModelFactory.
     */
    private  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    
    /**
     * Also used as the Fetch namespace in onViewCreated.
     */
    private val logTag = "DownloadedFragment"
    /**
     * Every request enqueued by the receiver is put in this group, and onResume asks Fetch for the
     * downloads in it.
     */
    private val groupId = -1246295935
    private val downloadId: Long = -1
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    /**
     * Built by hand in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentDownloadedBinding
    
    private var fetchManager: Fetch? = null
    
    /**
     * Receives Fetch events and shows in-progress downloads in recyclerViewDownloading; the
     * listener callbacks dereference it with !!, so they rely on onViewCreated having set it.
     */
    @JvmField
    var downloadedAdapter: DownloadingAdapter? = null
    /**
     * Keeps onStart from registering the receiver twice and onDestroy from unregistering one that
     * was never registered.
     */
    private var receiverRegistered: Boolean = false
    private var intentFilter : IntentFilter? = null
    init {
        downloadingItems = MediaList()
        downloadedItems = MediaList()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_downloaded
        //Init intent filter
        intentFilter = IntentFilter().apply {
            addAction("com.lorribex.khmermusicpro.download")
        }
        // The filter carries both actions the receiver branches on: starting a download and
        // updating the view count.
        intentFilter?.addAction("com.lorribex.khmermusicpro.updateViewCount")
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downloaded, container, false)
        // i is reassigned before each lookup, so when one is missing the exception below names the
        // resource ID that was last looked up.
        var i = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById(view, i) as RecyclerView?
        if (recyclerView != null) {
            i = R.id.recycler_view_downloading
            val recyclerViewDownloading = ViewBindings.findChildViewById(view, i) as RecyclerView?
            if (recyclerViewDownloading != null) {
                i = R.id.tv_downloaded
                val tvDownloaded = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                if (tvDownloaded != null) {
                    i = R.id.tv_downloading
                    val tvDownloading = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                    if (tvDownloading != null) {
                        i = R.id.txv_result_not_found
                        val txvResultNotFound = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                        if (txvResultNotFound != null) {
                            // The root must be a ConstraintLayout for the binding constructor;
                            // each child reached here was found non-null.
                            val rootView = view as ConstraintLayout
                            binding = FragmentDownloadedBinding(rootView, recyclerView, recyclerViewDownloading, tvDownloaded, tvDownloading, txvResultNotFound)
                            return rootView
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the ID that failed.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    override fun onViewCreated(view: View) {
        // The finished list is wired to its adapter, row click handler and menu handler before any
        // data loads, so the loads below only have to fill downloadedItems.
        com.bumptech.glide.manager.RecyclerViewBindings.setItems(binding.recyclerView, downloadedItems.items)
        com.bumptech.glide.manager.RecyclerViewBindings.setAdapter(
                binding.recyclerView,
                adapterFactory.value
        )
        com.bumptech.glide.manager.RecyclerViewBindings.setListener(binding.recyclerView, itemPlayListener)
        downloadedItems.setPlayHandler(menuClickListener)
        
        downloadedAdapter = DownloadingAdapter(this)
        binding.recyclerViewDownloading.adapter = downloadedAdapter
    
        val appContext: Context = requireContext().applicationContext
        // logTag is not empty, so the namespace used is always logTag itself.
        val namespace = if (logTag.isEmpty()) "LibGlobalFetchLib" else logTag
        // Create fetch configuration
        fetchManager = Fetch.Impl.getInstance(FetchConfiguration.Builder(appContext).setNamespace(namespace)
                .setDownloadConcurrentLimit(3).setProgressReportingInterval(2_000L).setAutoRetryMaxAttempts(3).build())
    
        // Both tables are read synchronously on the main thread each time the view is created.
        loadDownloading()
        loadDownloaded()
    }
    
    
    override fun onResume() {
        super.onResume()
        // Throws if onViewCreated has not created the Fetch instance yet.
        val fm = fetchManager!!
        // The callback is given this fragment so the downloads found in the group can be passed
        // back to it.
        val callback = GroupDownloadsCallback(this)
        fm.getDownloadsInGroup(groupId, callback)
        // Download Listener
        fm.addListener(fetchListener)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        val fm = fetchManager
        if (fm != null) {
            // Closing releases this fragment's Fetch instance; the action methods below then find
            // a closed manager rather than null.
            fm.close()
        }
        if (receiverRegistered) {
            activity?.unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
    }
    
    override fun onPause() {
        super.onPause()
        fetchManager?.let { fm ->
            fm.removeListener(fetchListener)
        }
    }
    
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can
        // reach the lazy view model.
        CommonUtils.injectFragment(this)
        super.onAttach(context)
    }
    
    fun loadDownloaded(){
        // Opened with only the downloaded schema and the shared default.realm name, then closed
        // once the rows are copied into plain MediaModel objects, so nothing later touches live
        // Realm objects.
        val realmConfiguration = Realm.open(
                RealmConfiguration.Builder(
                        schema = setOf(
                                MediaDownloadedRealmModel::class
                        )
                )
                        .name("default.realm")
                        .build()
        )
        val mediaDownloads =
                realmConfiguration.query(MediaDownloadedRealmModel::class).find()
        val mediaModelData = mutableListOf<MediaModel>()
        if(mediaDownloads.isNotEmpty()){
            mediaDownloads.forEach { item ->
                val mediaModel = MediaModel()
                mediaModel.id = item.id
                mediaModel.title = item.name
                mediaModel.url = item.url
                mediaModel.singer_name = item.singerName
                mediaModel.album_name = item.albumName
                mediaModel.media_thumbnail = item.thumbnail
                mediaModelData.add(mediaModel)
            }
        }
        realmConfiguration.close()
    
        val app = AppHolder.instance
        // Example: with downloadLimit 10, an eleventh stored song sets the flag both in shared
        // preferences and on the app holder; reaching exactly 10 does not.
        if (mediaModelData.size > app.downloadLimit) {
            requireContext().getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("closeAllComplaint", true)
                    .apply()
            app.closeAllComplaint = true
        }
        
        // Cleared and rebuilt on every call, so an empty table leaves the finished list empty.
        if (downloadedItems.items.size > 0) downloadedItems.items.clear()
        mediaModelData.forEach { mediaModel ->
            downloadedItems.addMedia(
                    MediaItem(mediaModel)
            )
        }
    }
    
    fun loadDownloading(){
        // Select downloading list
        val realmConfiguration = Realm.open(
                RealmConfiguration.Builder(
                        schema = setOf(
                                MediaDownloadingRealmModel::class
                        )
                )
                        .name("default.realm")
                        .build()
        )
        val mediaDownloads =
                realmConfiguration.query(MediaDownloadingRealmModel::class).find()
        val mediaModelData = mutableListOf<MediaModel>()
        if(mediaDownloads.isNotEmpty()){
            mediaDownloads.forEach { item ->
                val mediaModel = MediaModel()
                mediaModel.id = item.id
                mediaModel.title = item.name
                mediaModel.url = item.url
                mediaModel.singer_name = item.singerName
                mediaModel.album_name = item.albumName
                mediaModel.media_thumbnail = item.thumbnail
                mediaModelData.add(mediaModel)
            }
        }
        realmConfiguration.close()
        // Unlike loadDownloaded, the list is only replaced when the table has rows; with zero rows
        // the previous in-progress items stay in place.
        if (mediaModelData.isNotEmpty()) {
            if (downloadingItems.items.size > 0) downloadingItems.items.clear()
            mediaModelData.forEach { mediaModel ->
                val mediaItem = MediaItem(mediaModel)
                downloadingItems.addItem(
                        mediaItem
                )
                
            }
            
        }
    }
    
    /**
     * Turns a finished Fetch download into a downloaded row and then removes it from Fetch, which
     * leads to onRemoved deleting its downloading row.
     */
    fun saveDownloadedItem(fetchDownload: Download){
        val mediaModel = MediaModel()
        try {
            // The tag is the JSON built by the receiver. On a parse error or missing key, fields
            // read before the failure keep their values and the rest stay at the MediaModel
            // defaults.
            val extra = JSONObject(fetchDownload.getTag())
            mediaModel.id = extra.getString("musicId")
            mediaModel.title = extra.getString("name")
            mediaModel.url = extra.getString("url")
            mediaModel.singer_name = extra.getString("singerName")
            mediaModel.album_name = extra.getString("albumName")
            mediaModel.media_thumbnail = extra.getString("thumbnail")
        } catch (e: JSONException) {
            e.printStackTrace()
            
        }
        // Save to the downloaded db
        val realmConfiguration = Realm.open(
                RealmConfiguration.Builder(
                        schema = setOf(
                                MediaDownloadedRealmModel::class
                        )
                )
                        .name("default.realm")
                        .build(),
        )
        realmConfiguration.writeBlocking {
            // UpdatePolicy.ALL overwrites an existing row with the same id, so downloading the
            // same song twice keeps one row. When no id was parsed, the let block is skipped and
            // the model is written with its defaults.
            this.copyToRealm(MediaDownloadedRealmModel().apply {
                mediaModel.id?.let {
                    id =  it
                    url = mediaModel.url
                    name = mediaModel.title
                    thumbnail = mediaModel.media_thumbnail
                    lastAddedTime = System.currentTimeMillis()
                    singerName = mediaModel.singer_name
                    albumName = mediaModel.album_name
                }
            }, UpdatePolicy.ALL)
        }
        realmConfiguration.close()
        // Reload first so the finished list already shows the song when Fetch reports the removal.
        loadDownloaded()
        onRemoveDownload(fetchDownload.id)
    }
    
    
    
    // Receiver for the download and view count broadcasts
    private val downloadReceiver = object : BroadcastReceiver() {
        // For the download action it enqueues a Fetch request, stores a downloading row, refreshes
        // the list and bumps the download count. For the view-count action it reports the song
        // currently in the playlist.
        override fun onReceive(context: Context, intent: Intent?) {
            //Check if intent not null

            if (intent != null && !TextUtils.isEmpty(intent.action)) {
                //If action download has been fired
                if (intent.action.equals("com.lorribex.khmermusicpro.download")) {
                    val bundle = intent.extras
                    // The extra must be a MediaModel under the key media; the cast throws
                    // otherwise.
                    val media = bundle?.get("media") as MediaModel
                    val downloadMedia = MediaItem(media)
                    // The list is replaced by the new item, so only this song is turned into a
                    // request below.
                    downloadingItems.items.clear()
                    downloadingItems.addItem(downloadMedia)
                    //Add download to fetch
                    
                    if (downloadingItems.items.isNotEmpty()) {
                        val groupId = this@DownloadedFragment.groupId
                        val context = requireContext()
                        val requests = downloadingItems.items.asSequence()
                                .mapNotNull { item ->
                                    
                                    val streamUrl: String = item.streamUrl!!
                                    val mediaId = item.mediaId
                                    
                                    // Files go to the app's external music directory as
                                    // <mediaId>.mp3.
                                    val musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString()
                                    val path = "${
                                        musicDir
                                    }/$mediaId.mp3"
                                    // A path that resolves outside the music directory yields no
                                    // request instead of being enqueued.
                                    if (!isInsideFolder(musicDir, path)) return@mapNotNull null
                                    //Data
                                    val extra = JSONObject()
                                    extra.put("musicId", item.getMediaId())
                                    extra.put("name", item.getMediaTitle())
                                    extra.put("url", item.model.url)
                                    var thumbUrl = item.model.media_thumbnail
                                    // Fallback runs only on empty strings: media thumbnail, then
                                    // album, then singer, then default.jpg. A null value is not
                                    // replaced.
                                    if (thumbUrl == "") thumbUrl = item.model.album_thumbnail
                                    if (thumbUrl == "") thumbUrl = item.model.singer_thumbnail
                                    if (thumbUrl == "") thumbUrl = "default.jpg"
                                    extra.put("thumbnail", thumbUrl)
                                    extra.put("albumName", item.model.album_name)
                                    extra.put("singerName", item.getSingerName())
                                    val data = extra.toString()
                                    Request(streamUrl, path).apply {
                                        this.tag = data
                                        this.groupId = groupId
                                    }
                                }
                                .toList()
                        // Fetch reports each accepted request through onAdded, which adds it to
                        // the in-progress adapter.
                        fetchManager?.enqueue(requests, null)
                    }
                    
                    //Add download to db
                    val realmConfiguration = Realm.open(
                            RealmConfiguration.Builder(
                                    schema = setOf(
                                            MediaDownloadingRealmModel::class
                                    )
                            )
                                    .name("default.realm")
                                    .build(),
                    )
                    // Keyed by media id with UpdatePolicy.ALL, so a repeat request for the same
                    // song replaces its row.
                    realmConfiguration.writeBlocking {
                        this.copyToRealm(MediaDownloadingRealmModel().apply {
                            media.id?.let {
                                id =  it
                                url = media.url
                                name = media.title
                                thumbnail = media.media_thumbnail
                                singerName = media.singer_name
                                albumName = media.album_name
                            }
                        }, UpdatePolicy.ALL)
                    }
                    realmConfiguration.close()
                
                    loadDownloading()
                    // Throws if the broadcast media has no id.
                    viewModel.updateDownloadCount(media.id!!)
                } else if (intent.getAction().equals("com.lorribex.khmermusicpro.updateViewCount")){
                    // The cast allows a null current item, in which case no count is sent.
                    val playerItem = AppHolder.instance.playlistManager.currentItem as MediaItem?
                    playerItem?.let {item->
                        viewModel.updateViewCount(item.getMediaId()!!)
                    }
                }
            }
        }
    }
    
    private val menuClickListener = object : ItemClickListener<MediaItem> {
        // Shows a three-option dialog for the tapped song; the chosen index goes to a
        // MediaOptionsListener built with this fragment and that item.
        override fun onItemClick(itemView: View, mediaItem: MediaItem) {
            val options =
                    arrayOf("\u179f\u17d2\u178f\u17b6\u1794\u17cb",
                            "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17d2\u1793\u17bb\u1784\u1794\u1789\u17d2\u1785\u17b8\u1785\u17c6\u179a\u17c0\u1784",
                            "\u179b\u17bb\u1794")
            val adapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
            val builder = AlertDialog.Builder(requireContext())
            builder.setAdapter(adapter, MediaOptionsListener(this@DownloadedFragment, mediaItem))
            val dialog = builder.create()
            dialog.show()
        }
    
    }
    
    override fun onStart() {
        super<BaseFragment>.onStart()
        try {
            if (!receiverRegistered) {
                // Not exported, so only broadcasts from inside the app reach the receiver. An
                // exception here is swallowed and leaves the flag unset.
                activity?.let { ContextCompat.registerReceiver(it, downloadReceiver, intentFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED) }
                receiverRegistered = true
            }
        } catch (ignored : Exception) {
        }
    }
    
    /**
     * Each Fetch action below wraps the single id in a list because the Fetch calls take id lists,
     * and does nothing while fetchManager is null.
     */
    override fun onRetryDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            fm.retry(request)
        }
    }
    
    override fun onRemoveDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            fm.remove(request)
        }
    }
    
    override fun onResumeDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            fm.resume(request)
        }
    }
    
    override fun onPauseDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            fm.pause(request)
        }
    }
    
    private val fetchListener = object : FetchListener {
        // The row is saved before the adapter update; saving also asks Fetch to remove the
        // download, which later fires onRemoved.
        override fun onCompleted(download: Download) {
            saveDownloadedItem(download)
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onPaused(download: Download) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onAdded(download: Download) {
            // Only the add event uses addOrUpdate; every other event goes through updateOrRemove.
            downloadedAdapter!!.addOrUpdate(download)
        }
        
        override fun onResumed(download: Download) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onCancelled(download: Download) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        // Deletes the downloading row for the song named in the tag and reloads the in-progress
        // list.
        override fun onRemoved(download: Download) {
            downloadedAdapter!!.updateOrRemove(download)
            // Remove download
            val item = MediaModel()
            try {
                val extra = JSONObject(download.getTag())
                item.id = extra.getString("musicId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Throws if the tag gave no musicId.
            val mediaId = item.id!!
            val realmConfiguration = Realm.open(
                    RealmConfiguration.Builder(
                            schema = setOf(
                                    MediaDownloadingRealmModel::class
                            )
                    )
                            .name("default.realm")
                            .build(),
            )
            realmConfiguration.writeBlocking {
                val downloadingMedia =
                    this.query<MediaDownloadingRealmModel>("id == $0", mediaId).find().first()
                delete(downloadingMedia)
            }
            realmConfiguration.close()
            loadDownloading()
        }
        
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            downloadedAdapter!!.updateOrRemove(download)
        }
        
        override fun onDeleted(download: Download) {
            downloadedAdapter!!.updateOrRemove(download)
        }
    }
    
    /**
     * Both paths are made canonical, so .. segments and links are resolved first. Adding the
     * separator stops a sibling with the same prefix from matching: base /a/music does not contain
     * /a/music2/x.mp3 but does contain /a/music/x.mp3.
     */
    private fun isInsideFolder(folder: String, path: String): Boolean {
        val basePath = File(folder).canonicalPath
        val targetPath = File(path).canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }
    
    private val itemPlayListener = object: ItemClickListener<MediaItem> {
        override fun onItemClick(itemView: View, mediaItem: MediaItem) {
            // The position of the tapped item in the finished list becomes the start index, and
            // the whole list is handed to playback.
            val selectedIndex =  downloadedItems.items.indexOf(mediaItem)
            AppHolder.instance.startPlayback(
                    downloadedItems.items,
                    selectedIndex
            )
        }
    }
}
