/*
 * Three static setters share two view tags as a waiting area. The entries setter and the listener
 * setter write their tag only while getAdapter returns null. setAdapter reads both tags before
 * attaching the adapter.
 */
package com.bumptech.glide.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.ObservableListAdapter;
import app.ui.listener.ItemClickListener;

/**
 * Wires a list screen's RecyclerView: its entries, its adapter and its tap listener, in
 * any order; what comes before the adapter waits on the view for it.
 */
public final class RecyclerViewBindings {
    private RecyclerViewBindings() {
    }

    public static void setItems(RecyclerView recyclerView, List<?> items) {
        // The cast throws if the view holds an adapter of another class.
        ObservableListAdapter adapter = (ObservableListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        } else {
            recyclerView.setTag(com.lorribex.khmermusicpro.R.id.list_items, items);
        }
    }

    @SuppressWarnings("unchecked")
    public static void setAdapter(RecyclerView recyclerView, ObservableListAdapter adapter) {
        Object items = recyclerView.getTag(com.lorribex.khmermusicpro.R.id.list_items);
        // The tags are never cleared, so a later setAdapter call hands the same parked entries and
        // listener to the new adapter.
        if (items != null) {
            adapter.setItems((List<?>) items);
        }
        Object listener = recyclerView.getTag(com.lorribex.khmermusicpro.R.id.list_listener);
        if (listener != null) {
            adapter.setListener((ItemClickListener<Object>) listener);
        }
        // A layout manager set earlier is kept. Only a missing one is replaced with a vertical
        // LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // The adapter is attached last, so its entries and listener are in place before the view
        // first asks for rows.
        recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public static void setListener(RecyclerView recyclerView, ItemClickListener<?> listener) {
        ObservableListAdapter adapter = (ObservableListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setListener((ItemClickListener<Object>) listener);
        } else {
            recyclerView.setTag(com.lorribex.khmermusicpro.R.id.list_listener, listener);
        }
    }
}
