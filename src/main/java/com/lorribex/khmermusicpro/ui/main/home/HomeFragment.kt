/*
 * Builds the home screen's category pager, a ViewPager of category pages with a TabLayout linked
 * to it. onCreateView looks up the three required views and builds the binding. initView then
 * passes setCategories either the cached categories or an empty list, chosen from the stored
 * countryCodeKH preference and the app's specialLocationEnabled flag. setCategories always puts a
 * "New" page first, so the pager has at least one page even when the list is empty. Injection
 * through CommonUtils runs in onAttach, which comes before all of these steps.
 */
package com.lorribex.khmermusicpro.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import bindings.FragmentHomeBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.CategoryModel
import com.lorribex.khmermusicpro.ui.MyApp
import app.ui.fragment.BaseFragment
import app.AppHolder
import app.ui.dynamic.DynamicFragment
import ui.CategoryPagerAdapter
import app.util.helpers.CommonUtils
import androidx.viewbinding.ViewBindings
import worker.Downloads

class HomeFragment : BaseFragment() {

    lateinit var mPlansPagerAdapter: CategoryPagerAdapter

    /**
     * Set in setCategories to the pager's first page, the "New" category.
     */
    var currentFragment: DynamicFragment? = null

    lateinit var binding: FragmentHomeBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_home
    }

    override fun initView(view: View) {
        val originalCategories = Downloads.cache.getCategories()
        // An empty list is chosen only when countryCodeKH is false, which is also the default when
        // it is absent, and specialLocationEnabled is true; in every other case the cached list is
        // used.
        val app: MyApp = AppHolder.instance
        // Outside Cambodia the categories are hidden while the app flag is set
        setCategories(
            if (!app.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean("countryCodeKH", false) && app.specialLocationEnabled)
                ArrayList() else originalCategories
        )
    }

    override fun initObservers() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Id of the view looked up last, reported if it is missing from the layout
        var missingId = R.id.appbar
        // Each view is looked up only if the previous one was found, so missingId ends up holding
        // the id of the first view that is missing.
        val appbar = ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            missingId = R.id.home_viewPager
            val homeViewPager = ViewBindings.findChildViewById<View>(view, R.id.home_viewPager) as ViewPager?
            if (homeViewPager != null) {
                missingId = R.id.tab
                val tab = ViewBindings.findChildViewById<View>(view, R.id.tab) as TabLayout?
                if (tab != null) {
                    // All three views exist, so the root is cast to ConstraintLayout and the
                    // binding is built from it.
                    val root = view as ConstraintLayout
                    binding = FragmentHomeBinding(root, appbar, homeViewPager, tab)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        // Injection runs before the base onAttach.
        CommonUtils.injectFragment(this)
        super.onAttach(context)
    }

    /**
     * Inserts the "New" category in place at index 0, so the list passed in is changed too; with 5
     * cached categories the pager gets 6 pages, "New" at position 0 and then the five in their
     * cached order.
     */
    fun setCategories(originalCategories: ArrayList<CategoryModel>) {
        val newCategory = CategoryModel()
        newCategory.id = 0
        newCategory.name = "New"
        newCategory.nameKh = "ចំរៀងថ្មីៗ"
        originalCategories.add(0, newCategory)
        mPlansPagerAdapter = CategoryPagerAdapter(childFragmentManager, originalCategories)
        this.binding.homeViewPager.adapter = mPlansPagerAdapter
        // getItem(0) is cast to DynamicFragment, so the adapter has to return that type for the
        // first page.
        currentFragment = mPlansPagerAdapter.getItem(0) as DynamicFragment
        // The limit equals the page count, so with 6 pages the ViewPager keeps all 6 alive instead
        // of only the neighbours of the current page.
        this.binding.homeViewPager.offscreenPageLimit =
            mPlansPagerAdapter.count
        // The tabs are built from the pager's adapter, so this must come after the adapter is set.
        this.binding.tab
            .setupWithViewPager(this.binding.homeViewPager)
    }

}
