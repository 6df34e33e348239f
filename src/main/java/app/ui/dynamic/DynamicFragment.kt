/*
 * Shows a pull-to-refresh list of media for one category and loads it in pages through
 * HomeViewModel. onCreateView binds the views by hand. onViewCreated wires the adapter, the click
 * handlers, the view model's media observer, a retry timer, an endless-scroll listener and the
 * refresh listener. Every load goes through checkNetworkAndLoad, which picks a category and calls
 * loadMedia with offset and pageSize. When offline, it shows the empty view or a snackbar instead.
 * Injection in onAttach must finish before the view model is first read.
 */
package app.ui.dynamic

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.AppHolder
import app.databinding.ListRefreshBinding
import app.core.ListContent
import app.ui.fragment.BaseFragment
import app.ui.items.MediaItem
import app.ui.items.MediaList
import app.ui.listener.ItemClickListener
import app.util.helpers.CommonUtils
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.snackbar.Snackbar
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.MediaModel
import javax.inject.Inject

class DynamicFragment : BaseFragment() {
    @JvmField
    var scrollListener: ScrollListener? = null
    lateinit var binding: ListRefreshBinding

    /**
     * Filled by CommonUtils.injectFragment in onAttach; viewModelLazy reads it on first use.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Backing list handed to the recycler view; the click handler looks up positions in its items.
     */
    @JvmField
    var adapterData = MediaList()

    /**
     * Paging window for loadMedia: offset 0 with pageSize 20 asks for the first 20 items.
     */
    @JvmField
    var offset = 0

    @JvmField
    var pageSize = 20
    /**
     * Created on first access, so the factory must already be injected; scoped to this fragment.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java] }
    /**
     * The factory instance is shared, but each fragment's lazy invokes it once and so gets its own
     * DelegateAdapter.
     */
    private val adapterLazy = lazy(AdapterFactory.ADAPTER_FACTORY)
    private val itemClickListener =
        object : ItemClickListener<Any> {
            override fun onItemClick(
                v: View,
                item: Any,
            ) {
                // indexOf gives the first equal item's position, or -1 if the item is absent; the
                // whole list goes to playback with that start position.
                val media = item as MediaItem
                val index = adapterData.items.indexOf(media)
                AppHolder.instance.startPlayback(adapterData.items, index)
            }
        }
    private val buttonClickListener = ButtonClickListener()

    /**
     * Download button handler: greys the button text, then broadcasts a download for the item's
     * model; v must be an AppCompatButton.
     */
    class ButtonClickListener : ItemClickListener<MediaItem> {
        override fun onItemClick(
            v: View,
            item: MediaItem,
        ) {
            (v as AppCompatButton).setTextColor(Color.GRAY)
            AppHolder.instance.sendDownloadBroadcast(item.model)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_dynamic, container, false)
        // idx tracks the view being looked up, so the exception names the first missing one; if
        // recycler_view is absent, the message names recycler_view.
        var idx = R.id.loading_progress
        val loadingProgress = ViewBindings.findChildViewById<View>(view, R.id.loading_progress) as ProgressBar?
        if (loadingProgress != null) {
            idx = R.id.no_content
            val noContentView = ViewBindings.findChildViewById<View>(view, R.id.no_content)
            if (noContentView != null) {
                val noContent = ListContent.bind(noContentView)
                idx = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    idx = R.id.swipe_refresh
                    val swipeRefresh = ViewBindings.findChildViewById<View>(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        return (view as ConstraintLayout).also {
                            binding = ListRefreshBinding(it, loadingProgress, noContent, recyclerView, swipeRefresh)
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(idx)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    override fun onViewCreated(view: View) {
        RecyclerViewBindings.setItems(binding.recyclerView, adapterData.items)
        RecyclerViewBindings.setAdapter(binding.recyclerView, adapterLazy.value)
        RecyclerViewBindings.setListener(binding.recyclerView, itemClickListener)
        adapterData.setPlayHandler(buttonClickListener)
        getViewModel()
            .media
            .observe(viewLifecycleOwner, TaskResultObserver(this, 0))
        RetryTimer(this).start()
        val lm = binding.recyclerView.layoutManager
        // ScrollListener casts the layout manager to LinearLayoutManager, so the recycler view
        // must use one.
        scrollListener = ScrollListener(this, lm).also { binding.recyclerView.addOnScrollListener(it) }
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    fun checkNetworkAndLoad() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // 1 = Wi-Fi, 2 = mobile data, 0 = no usable connection
        val state =
            when (info?.type) {
                ConnectivityManager.TYPE_WIFI -> 1
                ConnectivityManager.TYPE_MOBILE -> 2
                else -> 0
            }
        if (state > 0) {
            // Without arguments the category is 2; with arguments but no categoryId key,
            // Bundle.getInt gives 0, so category 0 is loaded.
            val result =
                when {
                    // Without the countryCodeKH preference and with the special-location mode set, category 168 is
                    // loaded whatever the arguments say.
                    !AppHolder.instance.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean("countryCodeKH", false) && AppHolder.instance
                        .specialLocationEnabled -> 168
                    (arguments?.getInt("categoryId") ?: 2) == 0 -> 0
                    else -> arguments?.getInt("categoryId") ?: 2
                }
            getViewModel().loadMedia(result, offset, pageSize)
        } else {
            // Offline with items already shown: keep the list, hide the empty view and warn by
            // snackbar; with no items, show the empty view instead.
            if (adapterData.items.size > 0) {
                binding.contentView.root.visibility = View.GONE
                if (view != null) {
                    Snackbar.make(requireView(), getString(R.string.title_no_internet), Snackbar.LENGTH_LONG).show()
                }
            } else {
                binding.contentView.root.visibility = View.VISIBLE
            }
            // Both offline cases stop the spinner that ScrollListener turned on.
            showLoading(false)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first in the attach step, so viewModelFactory is ready when onViewCreated
        // reads the view model.
        CommonUtils.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_dynamic
    }

    private fun getViewModel() = viewModelLazy.value

    fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the bar frees its layout space when hidden.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds an adapter with a single delegate that maps MediaItem to the item_media layout.
     */
    class AdapterFactory : Function0<DelegateAdapter> {
        override fun invoke(): DelegateAdapter =
            ArrayList<AdapterDelegate>()
                .apply {
                    add(ItemAdapterDelegate(R.layout.item_media, MediaItem::class))
                }.toTypedArray()
                .let {
                    DelegateAdapter(*it)
                }

        companion object {
            val ADAPTER_FACTORY = AdapterFactory()
        }
    }
}
