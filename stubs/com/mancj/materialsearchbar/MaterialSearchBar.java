// Stand-in for MaterialSearchBar (com.github.mancj), which no registry serves here: a search bar
// made of a text field, opened by the app and closed by the back key, that reports its state to one
// listener.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Does not animate, show icons or offer suggestions as the library's bar does.
 */
public class MaterialSearchBar extends FrameLayout {
    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final EditText searchEdit;
    private OnSearchActionListener listener;
    private boolean searchOpened;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) listener.onSearchConfirmed(searchEdit.getText());
            return true;
        });
        searchEdit.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != android.view.KeyEvent.KEYCODE_BACK || !searchOpened) return false;
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) closeSearch();
            return true;
        });
        addView(searchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void openSearch() {
        if (searchOpened) return;
        searchOpened = true;
        searchEdit.requestFocus();
        if (listener != null) listener.onSearchStateChanged(true);
    }

    private void closeSearch() {
        if (!searchOpened) return;
        searchOpened = false;
        if (listener != null) listener.onSearchStateChanged(false);
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    public String getText() {
        return searchEdit.getText().toString();
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }

    /**
     * Does nothing in this stub, unlike the library, where it gives the bar a rounded background.
     */
    public void setRoundedSearchBarEnabled(boolean enabled) {
    }

    /**
     * Also empty here, where the library sets whether its icons' ripples are borderless.
     */
    public void setIconRippleStyle(boolean borderless) {
    }
}
