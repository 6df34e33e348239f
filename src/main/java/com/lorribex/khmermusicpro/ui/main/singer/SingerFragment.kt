/*
 * Hosts a tabbed pager of music categories and passes search queries to the visible page.
 * onCreateView checks the required views and builds the binding. onViewCreated then picks one tab
 * (Foreign) or two (Khmer, Foreign) from a stored preference and an app flag, and attaches the
 * pager and tabs. onAttach injects dependencies before the base attach runs. onSearchQuery
 * remembers the current page so that onClearQuery reaches the same one.
 */
package com.lorribex.khmermusicpro.ui.main.singer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.CategoryModel
import app.AppHolder
import ui.KhmerCategoryPagerAdapter
import app.ui.fragment.BaseFragment
import app.util.helpers.CommonUtils
import app.core.SingerFragmentBinding
import javax.inject.Inject
import androidx.viewbinding.ViewBindings

class SingerFragment : BaseFragment() {
    lateinit var binding: SingerFragmentBinding
    private lateinit var mPlansPagerAdapter: KhmerCategoryPagerAdapter

    private var currentFragment : BaseFragment? = null

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_singer, container, false)
        // Holds the id of the view being checked so the exception below can name the first one
        // missing.
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            id = R.id.singer_viewPager
            val viewPager = ViewBindings.findChildViewById<View>(view, R.id.singer_viewPager) as ViewPager?
            if (viewPager != null) {
                id = R.id.tab
                val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab) as TabLayout?
                if (tabLayout != null) {
                    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
                    val root = view as ConstraintLayout
                    binding = SingerFragmentBinding(root, appbar, viewPager, tabLayout)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val category = CategoryModel()
        category.id = 0
        category.name = "Khmer"
        category.nameKh = "Khmer"

        val categoryForeign = CategoryModel()
        categoryForeign.id = 1
        categoryForeign.name = "Foreign"
        categoryForeign.nameKh = "Foreign"


        val myApp= AppHolder.instance
        // getBoolean returns false when the key was never stored.
        val countryCode = myApp.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean(
            "countryCodeKH", false)

        // For example, with countryCodeKH false and specialLocationEnabled true, only the Foreign
        // tab is shown; if countryCodeKH is true, both tabs are shown whatever the flag.
        if (!countryCode && myApp.specialLocationEnabled){
            val list : ArrayList<CategoryModel> = arrayListOf(categoryForeign)
            mPlansPagerAdapter = KhmerCategoryPagerAdapter(childFragmentManager, list)
        }else{
            val list : ArrayList<CategoryModel> = arrayListOf(category,
                categoryForeign)
            mPlansPagerAdapter = KhmerCategoryPagerAdapter(childFragmentManager, list)
        }


        binding.viewPager.adapter = mPlansPagerAdapter
        // Gives onClearQuery a target before any search, using whatever the adapter returns for
        // position 0.
        currentFragment = mPlansPagerAdapter.getItem(0)
        // Set to the page count, for example 2, so that each page other than the current one stays
        // within the offscreen limit.
        binding.viewPager.offscreenPageLimit = mPlansPagerAdapter.count
        // The tabs take their titles and selection from the pager, so the adapter must be attached
        // first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields it fills are set before the base
        // class continues attaching.
        CommonUtils.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_singer
    }

    override fun onSearchQuery(query: String) {
        // Returns null if the pager has no adapter or the page at the current position is not a
        // BaseFragment.
        val set : BaseFragment? =  binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as? BaseFragment
        currentFragment = if (set != null) {
            set
        }else{
            null
        }
        set?.onSearchQuery(query)
    }

    override fun onClearQuery() {
        // Goes to the fragment found by the last onSearchQuery, or nowhere if that lookup failed.
        currentFragment?.onClearQuery()
    }
}
