/*
 * Builds the main screen in a single pass in onCreate. Pager and tabs come first, then the search
 * bar, now-playing bar and banner, then the two observers. The config load runs only after those.
 * currentPage tracks the selected position so the search hooks reach a page. A location result
 * saves whether the country code is KH and marks the app initialized.
 */
package com.lorribex.khmermusicpro.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.AppHolder
import app.databinding.ActivityMainBinding
import app.main.listeners.AdSizeLayoutListener
import app.main.listeners.ConfigObserver
import app.main.listeners.NoOpActionListener
import app.main.listeners.PlayerOpenClickListener
import app.main.listeners.SearchBarListener
import app.main.listeners.SearchTextWatcher
import app.ui.activity.ListHost
import app.ui.dynamic.HomeViewModel
import app.ui.fragment.BaseFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.LocationModel
import lang.Result
import ui.MainPagerAdapter

/**
 * The main screen: five tabs, the search bar that reaches the shown page, the now-playing bar and
 * the banner; it loads the remote config and, through it, the country lookup.
 */
class MainActivity : ListHost() {
    /**
     * viewModel reads this lazily, so it must be assigned before onCreate reaches the observers,
     * or the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityMainBinding

    lateinit var adView: AdView

    /** The banner is sized and loaded once, on the first layout pass. */
    @JvmField
    var isLoaded = false

    /** The shown page, which gets the search bar's text. */
    @JvmField
    var currentPage: BaseFragment? = null

    val viewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pages = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pages
        // The limit equals the page count, so the pager keeps every page's fragment instead of
        // destroying the ones off screen.
        binding.viewPager.offscreenPageLimit = pages.count
        binding.tabs.setupWithViewPager(binding.viewPager)
        val titles = intArrayOf(R.string.tab_home, R.string.tab_singers, R.string.tab_productions, R.string.tab_library, R.string.tab_more)
        // Titles are set by position after setupWithViewPager has created the tabs. getTabAt
        // returns null past the last tab, so any titles beyond the pager's count are skipped.
        titles.forEachIndexed { index, title -> binding.tabs.getTabAt(index)?.setText(title) }
        // Page 0 is shown first, and no selection event fires for it, so it is set here.
        currentPage = pages.getItem(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = pages.getItem(position)
            }
        })

        // Tapping the action hides the title, icon and action, then shows and opens the search bar
        // in their place.
        binding.toolbarAction.setOnClickListener {
            binding.toolbarTitle.visibility = View.GONE
            binding.toolbarIcon.visibility = View.GONE
            binding.toolbarAction.visibility = View.GONE
            binding.materialSearch.visibility = View.VISIBLE
            binding.materialSearch.openSearch()
        }
        binding.materialSearch.setOnSearchActionListener(SearchBarListener(this))
        binding.materialSearch.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        binding.nowPlaying.setOnClickListener(PlayerOpenClickListener(this))

        MobileAds.initialize(this, NoOpActionListener.instance)
        adView = AdView(this)
        binding.adContainer.addView(adView)
        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(AdSizeLayoutListener(this))

        viewModel.configures.observe(this, ConfigObserver(this))
        // The cast throws if the value is not a Result. If the value inside is not a
        // LocationModel, the saved flag and isInitialized are left as they were.
        viewModel.location.observe(this) { result ->
            val location = (result as Result<*>).value as? LocationModel ?: return@observe
            // apply writes to disk asynchronously, but readers in the same process see the new
            // value at once.
            getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("countryCodeKH", location.countryCode == "KH").apply()
            AppHolder.instance.isInitialized = true
        }
        viewModel.loadConfigures()
    }
}
