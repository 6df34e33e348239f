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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.AppHolder
import app.core.FragmentDownloadedBinding
import app.ui.adapter.ItemBinder
import app.ui.adapter.MultiTypeAdapter
import app.ui.binder.LayoutItemBinder
import app.ui.dynamic.HomeViewModel
import app.ui.items.MediaItem
import app.ui.items.MediaList
import app.ui.listeners.DownloadActionListener
import app.ui.listeners.ItemClickListener
import app.util.helpers.CommonUtils
import app.views.ViewFinder
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadingRealmModel
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import org.json.JSONException
import org.json.JSONObject
import ui.DownloadingAdapter
import java.io.File
import javax.inject.Inject

class DownloadedFragment : BaseFragment(), DownloadActionListener {
    
    private lateinit var downloadingItems: MediaList
    private lateinit var downloadedItems : MediaList
    
    private val adapterFactory = lazy(LazyThreadSafetyMode.NONE) {
        val binders = ArrayList<ItemBinder>()
        binders.add(LayoutItemBinder(R.layout.item_media_downloaded, MediaItem::class))
        MultiTypeAdapter(*binders.toTypedArray())
    }
    private  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    
    private val logTag = "DownloadedFragment"
    private val groupId = -1246295935
    private val downloadId: Long = -1
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    private lateinit var binding: FragmentDownloadedBinding
    
    private var fetchManager: lc.c_2? = null
    
    private var downloadedAdapter: DownloadingAdapter? = null
    private var receiverRegistered: Boolean = false
    private var intentFilter : IntentFilter? = null
    init {
        downloadingItems = MediaList()
        downloadedItems = MediaList()
    }
    
    override fun I(savedInstanceState: Bundle?) {
        super.I(savedInstanceState)
        layoutId = R.layout.fragment_downloaded
        //Init intent filter
        intentFilter = IntentFilter().apply {
            addAction("com.lorribex.khmermusicpro.download")
        }
        intentFilter?.addAction("com.lorribex.khmermusicpro.updateViewCount")
    }
    
    override fun J(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downloaded, container, false)
        var i = R.id.recycler_view
        val view2 = ViewFinder.findChildViewById(view, i) as RecyclerView?
        if (view2 != null) {
            i = R.id.recycler_view_downloading
            val view3 = ViewFinder.findChildViewById(view, i) as RecyclerView?
            if (view3 != null) {
                i = R.id.tv_downloaded
                val view4 = ViewFinder.findChildViewById(view, i) as AppCompatTextView?
                if (view4 != null) {
                    i = R.id.tv_downloading
                    val view5 = ViewFinder.findChildViewById(view, i) as AppCompatTextView?
                    if (view5 != null) {
                        i = R.id.txv_result_not_found
                        val view6 = ViewFinder.findChildViewById(view, i) as AppCompatTextView?
                        if (view6 != null) {
                            val rootView = view as ConstraintLayout
                            val binding_variable = FragmentDownloadedBinding(rootView, view2, view3, view4, view5, view6)
                            binding = binding_variable
                            return rootView
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    override fun U(view: View) {
        com.bumptech.glide.manager.b_2.Q(binding.recyclerView as RecyclerView, downloadedItems.items)
        com.bumptech.glide.manager.b_2.P(
                binding.recyclerView as RecyclerView,
                adapterFactory.value
        )
        com.bumptech.glide.manager.b_2.O(binding.recyclerView as RecyclerView, itemRemoveListener)
        downloadedItems.setOnItemClickListener(itemClickListener)
        
        downloadedAdapter = DownloadingAdapter(this)
        (binding.recyclerViewDownloading as RecyclerView).adapter = downloadedAdapter
    
        val appContext: Context = Y().applicationContext
        val logger = pc.b_2.c
        val fileServerDownloader = pc.b_2.b
        val storageResolver = qc.b_2(appContext, qc.g_2.l(appContext))
        val prioritySort = gc.n.ASC
        val httpDownloader = sc.a_2()
        val namespace = if (logTag.isEmpty()) "LibGlobalFetchLib" else logTag
        // Logging stays off; the default logger tag is replaced by the namespace
        if (logger is qc.h_2) {
            logger.a = false
            if (logger.b == "fetch2") {
                logger.b = namespace
            }
        } else {
            logger.a = false
        }
        
        // Create fetch configuration
        val fetchConfiguration = gc.e_2(appContext, namespace, 3, 2_000L, httpDownloader, 1, logger, true, true,
                fileServerDownloader, true, storageResolver, prioritySort, 300_000L, true, 3, true)
        
        // Modules are shared per namespace; a new set is created only on first use
        val modules = synchronized(lc.c0_2.a) {
            val holderMap = lc.c0_2.b
            val holder = holderMap[namespace] as lc.c0_2.a_2?
            val result: lc.c0_2.b_2
            if (holder != null) {
                result = lc.c0_2.b_2(fetchConfiguration, holder.a, holder.b, holder.c, holder.d, holder.e,
                        holder.f, holder.g)
            } else {
                val sharedHandler = qc.n(namespace, null)
                val settings = lc.f0_2(namespace)
                val migrations = arrayOf<ic.a_2>(ic.d_2(), ic.g_2(), ic.f_2(), ic.c_2(), ic.b_2(), ic.e_2())
                val database = hc.e_2(appContext, namespace, logger, migrations, settings, true,
                        qc.b_2(appContext, qc.g_2.l(appContext)))
                val databaseWrapper = hc.f_2(database)
                val provider = a2.a_2(databaseWrapper)
                val coordinator = n8.w5_2(namespace, 3)
                val groupProvider = o6.e_2(namespace, provider)
                val mainHandler = lc.c0_2.c
                val listenerCoordinator = lc.e0_2(namespace, groupProvider, provider, mainHandler)
                result = lc.c0_2.b_2(fetchConfiguration, sharedHandler, databaseWrapper, provider, groupProvider,
                        mainHandler, coordinator, listenerCoordinator)
                holderMap[namespace] = lc.c0_2.a_2(sharedHandler, databaseWrapper, provider, groupProvider,
                        mainHandler, coordinator, listenerCoordinator, result.c)
            }
            val handlerWrapper = result.f
            synchronized(handlerWrapper.a) {
                if (!handlerWrapper.b) {
                    handlerWrapper.c++
                }
            }
            result
        }
        val configuration = modules.e
        fetchManager = lc.c_2(configuration.b, configuration, modules.f, modules.h, modules.d, configuration.h,
                modules.i, modules.g)
    
        loadDownloading()
        loadDownloaded()
    }
    
    
    override fun Q() {
        super.Q()
        val fm = fetchManager!!
        val callback = GroupDownloadsCallback(this)
        synchronized(fm.a) {
            fm.c()
            fm.g.b(lc.m_2(fm, groupId, callback))
        }
        // Download Listener
        synchronized(fm.a) {
            fm.c()
            fm.g.b(lc.d_2(fm, fetchListener))
        }
    }
    
    override fun K() {
        super.K()
        val fm = fetchManager
        if (fm != null) {
            synchronized(fm.a) {
                if (!fm.b) {
                    fm.b = true
                    fm.j.c("${fm.e} closing/shutting down")
                    fm.g.d(fm.d)
                    fm.g.b(lc.e_2(fm))
                }
            }
        }
    }
    
    override fun P() {
        super.P()
        fetchManager?.let { fm ->
            synchronized(fm.a) {
                fm.c()
                fm.g.b(lc.t_2(fm, fetchListener))
            }
        }
    }
    
    override fun H(context: Context) {
        CommonUtils.inject(this)
        super.H(context)
    }
    
    fun loadDownloaded(){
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
    
        val app = AppHolder.app
        if (mediaModelData.size > app.pageSize) {
            Y().getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("closeAllComplaint", true)
                    .apply()
            app.closeAllComplaint = true
        }
        
        if (downloadedItems.items.size > 0) downloadedItems.items.clear()
        mediaModelData.forEach { mediaModel ->
            downloadedItems.add(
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
        if (mediaModelData.isNotEmpty()) {
            if (downloadingItems.items.size > 0) downloadingItems.items.clear()
            mediaModelData.forEach { mediaModel ->
                val mediaItem = MediaItem(mediaModel)
                downloadingItems.add(
                        mediaItem
                )
                
            }
            
        }
    }
    
    fun saveDownloadedItem(fetchDownload: gc.b_2){
        val mediaModel = MediaModel()
        try {
            val extra = JSONObject(fetchDownload.V())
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
            this.copyToRealm(MediaDownloadedRealmModel().apply {
                mediaModel.id?.let {
                    id =  it
                    url = mediaModel.url
                    name = mediaModel.title
                    thumbnail = mediaModel.media_thumbnail
                    timeStamp = System.currentTimeMillis().toString()
                    singerName = mediaModel.singer_name
                    albumName = mediaModel.album_name
                }
            })
        }
        loadDownloaded()
        onRemoveDownload(fetchDownload.id)
    }
    
    
    
    // Receiver for the download and view count broadcasts
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            //Check if intent not null

            if (intent != null && !TextUtils.isEmpty(intent.action)) {
                //If action download has been fired
                if (intent.action.equals("com.lorribex.khmermusicpro.download")) {
                    val bundle = intent.extras
                    val media = bundle?.get("media") as MediaModel
                    val downloadMedia = MediaItem(media)
                    downloadingItems.items.clear()
                    downloadingItems.add(downloadMedia)
                    //Add download to fetch
                    
                    if (downloadingItems.items.isNotEmpty()) {
                        val groupId = this@DownloadedFragment.groupId
                        val context = Y()
                        val requests = downloadingItems.items.asSequence()
                                .mapNotNull { item ->
                                    
                                    val streamUrl: String = item.streamUrl!!
                                    val mediaId = item.mediaId
                                    
                                    val musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString()
                                    val path = "${
                                        musicDir
                                    }/$mediaId.mp3"
                                    if (!isInsideFolder(musicDir, path)) return@mapNotNull null
                                    //Data
                                    val obj = JSONObject()
                                    obj.put("musicId", item.getMediaId())
                                    obj.put("name", item.getMediaTitle())
                                    obj.put("url", item.model.url)
                                    var thumbUrl = item.model.media_thumbnail
                                    if (thumbUrl == "") thumbUrl = item.model.album_thumbnail
                                    if (thumbUrl == "") thumbUrl = item.model.singer_thumbnail
                                    if (thumbUrl == "") thumbUrl = "default.jpg"
                                    obj.put("thumbnail", thumbUrl)
                                    obj.put("albumName", item.model.album_name)
                                    obj.put("singerName", item.getSingerName())
                                    val data = obj.toString()
                                    gc.o_2(streamUrl, path).apply {
                                        this.t_3 = data
                                        this.p = groupId
                                    }
                                }
                                .toList()
                        fetchManager?.a(requests, null)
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
                    realmConfiguration.writeBlocking {
                        this.copyToRealm(MediaDownloadingRealmModel().apply {
                            media.id?.let {
                                id =  it
                                url = media.url
                                name = media.title
                                thumbnail = media.media_thumbnail
                                timeStamp = System.currentTimeMillis().toString()
                                singerName = media.singer_name
                                albumName = media.album_name
                            }
                        })
                    }
                
                    loadDownloading()
                    viewModel.updateDownloadCount(media.id!!)
                } else if (intent.getAction().equals("com.lorribex.khmermusicpro.updateViewCount")){
                    val playerItem = AppHolder.app.player?.currentItem() as MediaItem?
                    playerItem?.let {item->
                        viewModel.updateViewCount(item.getMediaId()!!)
                    }
                }
            }
        }
    }
    
    private val itemClickListener = object : ItemClickListener<MediaItem> {
        override fun onItemClick(itemView: View, mediaItem: MediaItem) {
            val options =
                    arrayOf("\u179f\u17d2\u178f\u17b6\u1794\u17cb",
                            "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17d2\u1793\u17bb\u1784\u1794\u1789\u17d2\u1785\u17b8\u1785\u17c6\u179a\u17c0\u1784",
                            "\u179b\u17bb\u1794")
            val adapter =
                    ArrayAdapter(Y(), android.R.layout.simple_list_item_1, options)
            val builder = AlertDialog.Builder(Y())
            builder.setAdapter(adapter, MediaOptionsListener(this@DownloadedFragment, mediaItem))
            val dialog = builder.create()
            dialog.show()
        }
    
    }
    
    override fun S() {
        super<BaseFragment>.S()
        try {
            if (!receiverRegistered) {
                n()?.registerReceiver(downloadReceiver, intentFilter)
                receiverRegistered = true
            }
        } catch (ignored : Exception) {
        }
    }
    
    override fun onRetryDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            synchronized(fm.a) {
                fm.c()
                fm.g.b(lc.a0_2(fm, request, lc.b0_2()))
            }
        }
    }
    
    override fun onRemoveDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            synchronized(fm.a) {
                fm.c()
                fm.g.b(
                        lc.k_2(
                                fm,
                                lc.r_2(fm, request),
                                lc.s_2()
                        )
                )
            }
        }
    }
    
    override fun onResumeDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            synchronized(fm.a) {
                fm.c()
                fm.g.b(lc.x_2(fm, request, lc.u_2()))
            }
        }
    }
    
    override fun onPauseDownload(id: Int) {
        fetchManager?.let {fm ->
            val request = listOf(id)
            synchronized(fm.a) {
                fm.c()
                fm.g.b(lc.q_2(fm, request, lc.n()))
            }
        }
    }
    
    private val fetchListener = object : gc.a_2{
        override fun n(download: gc.b_2) {
            saveDownloadedItem(download)
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun q(download: gc.b_2, waitingOnNetwork: Boolean) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun v(download: gc.b_2) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun u(download: gc.b_2) {
            downloadedAdapter!!.addDownload(download)
        }
        
        override fun y(download: gc.b_2) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun e(download: gc.b_2, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun r(download: gc.b_2) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun o(download: gc.b_2) {
            downloadedAdapter!!.updateDownload(download)
            // Remove download
            val item = MediaModel()
            try {
                val extra = JSONObject(download.V())
                item.id = extra.getString("musicId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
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
                val donMedia =
                    this.query<MediaDownloadingRealmModel>("id == $0", mediaId).find().first()
                delete(donMedia)
            }
            loadDownloading()
        }
        
        override fun d(download: gc.b_2, error: gc.c_2, throwable: Throwable?) {
            downloadedAdapter!!.updateDownload(download)
        }
        
        override fun g(download: gc.b_2) {
            downloadedAdapter!!.updateDownload(download)
        }
    }
    
    private fun isInsideFolder(folder: String, path: String): Boolean {
        val basePath = File(folder).canonicalPath
        val targetPath = File(path).canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }
    
    private val itemRemoveListener = object: ItemClickListener<MediaItem> {
        override fun onItemClick(itemView: View, mediaItem: MediaItem) {
            val selectedIndex =  downloadedItems.items.indexOf(mediaItem)
            AppHolder.app.play(
                    downloadedItems.items,
                    selectedIndex
            )
        }
    }
    
    companion object
}
