/*
 * Shows a list of singers that can be refreshed by swiping and filtered by name, and opens a
 * singer's songs when an item is tapped. onCreateView inflates the layout and builds the binding
 * by hand. onViewCreated wires the recycler view, picks which view-model stream to observe and
 * starts a refresh. loadSingers checks connectivity and then subscribes to the matching repository
 * call. When offline, it shows either a snackbar or the empty-content view. The
 * Khmer-or-all-singers choice is made by the same condition in onViewCreated and loadSingers, so
 * the two must stay in step.
 */
package singer

import ui.events.ErrorResultMapper.primaryInstance as KhmerSingersResultTransform
import app.ui.dynamic.ResultWrapper.listWrapper as KhmerSingersTransform
import functions.SingerObserver
import ui.events.ErrorResultMapper.primaryInstance as SingersResultTransform
import app.ui.dynamic.ResultWrapper.listWrapper as SingersTransform

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.core.ListContent

import com.google.android.material.snackbar.Snackbar
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity

import app.databinding.ListRefreshBinding

import app.AppHolder

import ui.handler.SingerAdapter

import observer.SingerStateObserver

import app.ui.items.SingerItem
import app.ui.items.SingerList
import app.ui.items.SingerNameFilter

import app.ui.fragment.BaseFragment

import app.ui.listener.ItemClickListener

import refresh.SwipeRefreshHandler

import java.io.Serializable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import rx.subscribe.Subscriptions

import javax.inject.Inject

class SingerCategoryFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView. Any use before that throws.
     */
    lateinit var binding: ListRefreshBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access with the injected factory, so it must not be read before onAttach has
     * run the injection.
     */
    private val viewModel: SingerViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SingerViewModel::class.java) }
    /**
     * AdapterFactory is itself the initializer function, so one adapter is built per fragment
     * instance, on first use.
     */
    private val adapter by lazy (AdapterFactory)
    /**
     * This list is handed to the recycler view in onViewCreated. loadSingers checks its size when
     * offline to choose between a snackbar and the empty view.
     */
    var items = SingerList()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle code can reach the view model.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_singer_dynamic, container, false)
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.loading_progress
        // Each required child is looked up in turn, and missingId is moved forward before each
        // lookup. The exception therefore names the first view that is absent.
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
        if (progressBar != null) {
            missingId = R.id.no_content
            val noContent = ViewBindings.findChildViewById<View>(view, R.id.no_content)
            if (noContent != null) {
                val contentView = ListContent.bind(noContent)
                missingId = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                if (recyclerView != null) {
                    missingId = R.id.swipe_refresh
                    val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                    if (refreshLayout != null) {
                        // The inflated root is cast directly, so the layout's root element must be
                        // a ConstraintLayout or this throws.
                        val root = view as ConstraintLayout
                        binding = ListRefreshBinding(root, progressBar, contentView, recyclerView, refreshLayout)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_singer_dynamic
    }

    override fun onViewCreated(view: View) {
        com.bumptech.glide.manager.RecyclerViewBindings.setItems(binding.recyclerView, items.items)
        com.bumptech.glide.manager.RecyclerViewBindings.setAdapter(binding.recyclerView, adapter)
        com.bumptech.glide.manager.RecyclerViewBindings.setListener(binding.recyclerView, onSingerClick)
        val app = AppHolder.instance
        // A missing key counts as not Khmer.
        val isKhmerCountry = app.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean("countryCodeKH", false)
        // Khmer singers are observed only for category 0, and then only when special location is
        // off or the stored country flag is true. For example, category 0 with special location on
        // and the flag false observes all singers, and any other category always does.
        if (categoryId == 0 && !app.specialLocationEnabled || categoryId == 0 &&
            isKhmerCountry) {
            viewModel.khmerSingers.observe(viewLifecycleOwner, SingerStateObserver(this))
        }else {
            viewModel.allSingers.observe(viewLifecycleOwner, SingerObserver(this))
        }
        RefreshThread(this).start()
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
    }

    override fun onSearchQuery(query: String) {
        val recycler = if (query.isEmpty()) binding.recyclerView else binding.recyclerView
        val adapter = recycler.getAdapter()
        val handler = SingerNameFilter(query)
        // A SingerAdapter gets the name filter at once. Otherwise the filter is kept as a tag on
        // the recycler view.
        if (adapter is SingerAdapter) {
            adapter.setFilter(handler)
        } else {
            recycler.setTag(-122, handler)
        }
    }

    /**
     * With no arguments this falls back to 2, which takes the all-singers path. With arguments but
     * no CATEGORY_ID key, getInt yields 0.
     */
    private val categoryId: Int
            get() = if (arguments != null) requireArguments().getInt(CATEGORY_ID) else 2


    private val onSingerClick = object: ItemClickListener<SingerItem> {
        override fun onItemClick(itemView: View, viewModel: SingerItem) {
            val intent = Intent(activity, ListSongBySingerActivity::class.java)
            // The singer model goes into the intent as a Serializable extra under "singer". The
            // cast throws if the model is not Serializable.
            intent.putExtra("singer", viewModel.model as Serializable)
            startActivity(intent)
        }
    }


    /**
     * Loads from the repository only when a Wi-Fi or mobile network is active. Otherwise it
     * updates the empty-state UI from what is already listed.
     */
    fun loadSingers() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // 1 = Wi-Fi, 2 = mobile, 0 = no connection
        var isReachable = if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI) 1 else 0
        // Wi-Fi is tested first, and mobile sets 2 only when Wi-Fi did not match. Any other
        // network type leaves 0 and takes the offline branch.
        if (isReachable == 0 && activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
            isReachable = 2
        if (isReachable > 0) {
            val app = AppHolder.instance
            val isKhmerCountry = app.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean("countryCodeKH", false)
            if (categoryId == 0 && !app.specialLocationEnabled || categoryId == 0 &&
                isKhmerCountry) {
                val vm = viewModel
                // The repository stream is mapped through the list wrapper. An error is turned
                // into a result value by the error mapper instead of ending the stream, and the
                // view model is given to the subscriber.
                val source = ObservableMap(vm.repository.getKhmerSingers(), KhmerSingersTransform)
                Subscriptions.subscribe(ObservableOnErrorReturn(source, KhmerSingersResultTransform), KhmerSingersSubscriber(vm))
            } else {
                val vm = viewModel
                val source = ObservableMap(vm.repository.getAllSingers(), SingersTransform)
                Subscriptions.subscribe(ObservableOnErrorReturn(source, SingersResultTransform), AllSingersSubscriber(vm))
            }

        }else {
            // If items are already shown, the empty view is hidden and a snackbar appears only
            // while the view exists. If nothing is listed, the empty view is shown instead.
            if (items.items.size > 0) {
                (binding.contentView.root as ConstraintLayout).visibility = View.GONE
                if (view != null)
                    Snackbar.make(requireView(), getString(R.string.title_no_internet), Snackbar.LENGTH_LONG)
                        .show()
            } else {
                (binding.contentView.root as ConstraintLayout).visibility = View.VISIBLE
            }
            // Both offline outcomes hide the loading indicator. The online branch leaves it
            // visible here.
            hideLoadingIndicator(false)
        }
    }


    fun hideLoadingIndicator(animated: Boolean) {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        const val CATEGORY_ID = "categoryId"
    }

}
