/*
 * Text watcher for MainActivity's search bar that passes each query to the activity's current page
 * through onSearchQuery. The two pre-edit callbacks only check their arguments.
 */
package app.main.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorribex.khmermusicpro.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;
import app.ui.fragment.BaseFragment;

/**
 * Forwards the full search-bar text to the current page after each edit.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        MainActivity mainActivity = this.activity;
        // currentPage is read on each edit, so queries go to whichever page is set at that moment.
        BaseFragment baseFragment = mainActivity.currentPage;
        // With no current page set, edits are dropped.
        if (baseFragment != null) {
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            if (activityMainBinding != null) {
                // The query is read back from the search bar rather than taken from the Editable,
                // so the page gets the bar's whole text.
                String text = activityMainBinding.materialSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.materialSearch.text");
                baseFragment.onSearchQuery(text);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Throws on a null argument and otherwise does nothing.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
