package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: inflates layoutId unless a subclass builds its own view, then runs
 * the view hooks; the main screen's search bar reaches the current page through the search hooks.
 */
abstract class BaseFragment : Fragment() {
    var layoutId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId != 0) inflater.inflate(layoutId, container, false) else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        initView(view)
        initObservers()
    }

    open fun onViewCreated(view: View) {}

    open fun initView(view: View) {}

    open fun initObservers() {}

    open fun onSearchQuery(query: String) {}

    open fun onClearQuery() {}
}
