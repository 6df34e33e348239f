/*
 * Builds the "more" screen as a fragment holding a single list. onCreateView inflates the layout,
 * checks that it holds the recycler view and wraps both in a MoreBinding. onViewCreated then gives
 * the list a vertical linear layout and a MoreAdapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lorribex.khmermusicpro.ui.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.MoreBinding
import com.lorribex.khmermusicpro.R
import app.ui.fragment.BaseFragment
import menu.MoreAdapter

class MoreFragment : BaseFragment() {
    var binding: MoreBinding? = null
    private lateinit var recyclerView: RecyclerView

    // view binding =========================================
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        // A layout without recycler_view fails here with the resource name in the message, instead
        // of failing later with a bare null error.
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view)
            )
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        val root = view as FrameLayout
        binding = MoreBinding(root, recycler)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view tree after it has been
        // torn down.
        binding = null
    }

    // lifecycle =========================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! holds because onViewCreated runs after onCreateView has set binding; read after
        // onDestroyView, it would throw.
        val binding = binding!!
        recyclerView = binding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = MoreAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This makes the fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true)
    }
}
