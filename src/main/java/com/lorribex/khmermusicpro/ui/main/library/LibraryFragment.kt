/*
 * Hosts the Download and Playlist pages in a ViewPager tied to a TabLayout. onCreateView checks
 * that appbar, tab and viewPager exist and keeps them in the binding. onViewCreated builds two
 * categories, gives them to a CategoryFragmentPagerAdapter on the child fragment manager and links
 * the tabs. On the first onResume of an instance it starts loading an interstitial ad, whose
 * result goes to LibraryLoadCallback with this fragment.
 */
package com.lorribex.khmermusicpro.ui.main.library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.ui.fragment.BaseFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.CategoryModel
import core.LibraryFragmentBinding
import app.download2.LibraryFragmentCallback
import app.download2.LibraryLoadCallback
import app.util.helpers.CommonUtils
import ui.CategoryFragmentPagerAdapter
import androidx.viewbinding.ViewBindings

/**
 * The Library Fragment
 *
 * Container Fragment hosting the Download and Playlist pages using a view pager.
 */

class LibraryFragment : BaseFragment() {

    lateinit var  mPlansPagerAdapter: CategoryFragmentPagerAdapter
    lateinit var  binding: LibraryFragmentBinding
    /**
     * Set before the load starts, so the ad is requested once per fragment instance, not on each
     * resume.
     */
    private var adsRequested = false
    @JvmField
    var interstitialAd: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Look up the views the layout must contain; a missing one is reported by its resource name.
        val view = inflater.inflate(R.layout.fragment_library, container, false)
        // Names the view the exception reports, and each check advances it; for example, a layout
        // with appbar and tab but no viewPager reports viewPager.
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            missingId = R.id.tab
            val tab = ViewBindings.findChildViewById(view, R.id.tab) as TabLayout?
            if (tab != null) {
                missingId = R.id.viewPager
                val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager?
                if (viewPager != null) {
                    val root = view as ConstraintLayout
                    binding = LibraryFragmentBinding(root, appbar, tab, viewPager)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        if (!adsRequested) {
            adsRequested = true
            val adRequest = AdRequest(AdRequest.Builder())
            InterstitialAd.load(requireContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                LibraryLoadCallback(this@LibraryFragment))
            // InterstitialAd.load finishes asynchronously, so this check sees only an ad already
            // held when onResume runs; otherwise no callback is attached here.
            if (interstitialAd != null) {
                interstitialAd!!.setFullScreenContentCallback(
                    LibraryFragmentCallback(this@LibraryFragment))
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before the base class's onAttach.
        CommonUtils.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        layoutId = R.layout.fragment_library
    }

    /**
     * Reads binding, so it depends on onCreateView having set it first.
     */
    override fun onViewCreated(view: View) {

        // Two categories, id 0 "Download" and id 1 "Playlist", each with a Khmer name, listed in
        // the order handed to the adapter.
        val categories = arrayListOf(
            CategoryModel().apply {
                id = 0
                name = "Download"
                nameKh = "ទាញយក"
            },
            CategoryModel().apply {
                id = 1
                name = "Playlist"
                nameKh = "បញ្ជីចំរៀង"
            }
        )
        mPlansPagerAdapter = CategoryFragmentPagerAdapter(
            childFragmentManager,
            categories
        )
        binding.viewPager.adapter = mPlansPagerAdapter
        mPlansPagerAdapter.getItem(0)
        // Equals the page count, 2 here, so the pager keeps both pages alive and switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = mPlansPagerAdapter.count
        // Tab titles come from the adapter's page titles, and tab taps and page swipes stay in
        // step.
        binding.tab.setupWithViewPager(binding.viewPager)

    }
}
