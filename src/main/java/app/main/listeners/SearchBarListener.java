/*
 * Search-bar callbacks for MainActivity that react only to the bar closing. On close, the search
 * view is swapped back for the toolbar and any leftover query text is cleared. Button clicks and
 * confirmed searches are accepted and ignored. Every step reads the activity's binding afresh, so
 * the binding must be set before the bar can close.
 */
package app.main.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;

public final class SearchBarListener implements MaterialSearchBar.OnSearchActionListener {
    public final MainActivity activity;

    public SearchBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onButtonClicked(int buttonCode) {
    }

    @Override
    public final void onSearchConfirmed(CharSequence text) {
    }

    @Override
    public final void onSearchStateChanged(boolean enabled) {
        // false means the search closed. The bar is hidden and the toolbar title,
        // icon and action are shown again.
        if (!enabled) {
            // A null binding at any step throws UninitializedPropertyAccessException naming
            // binding. Views already changed by earlier steps stay changed.
            ActivityMainBinding activityMainBinding = this.activity.binding;
            if (activityMainBinding != null) {
                // GONE, not INVISIBLE, so the bar takes no layout space while closed.
                activityMainBinding.materialSearch.setVisibility(View.GONE);
                ActivityMainBinding activityMainBinding2 = this.activity.binding;
                if (activityMainBinding2 != null) {
                    activityMainBinding2.toolbarTitle.setVisibility(View.VISIBLE);
                    ActivityMainBinding activityMainBinding3 = this.activity.binding;
                    if (activityMainBinding3 != null) {
                        activityMainBinding3.toolbarIcon.setVisibility(View.VISIBLE);
                        ActivityMainBinding activityMainBinding4 = this.activity.binding;
                        if (activityMainBinding4 != null) {
                            activityMainBinding4.toolbarAction.setVisibility(View.VISIBLE);
                            ActivityMainBinding activityMainBinding5 = this.activity.binding;
                            if (activityMainBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (!TextUtils.isEmpty(activityMainBinding5.materialSearch.getText())) {
                                ActivityMainBinding activityMainBinding6 = this.activity.binding;
                                if (activityMainBinding6 != null) {
                                    // This leaves the closed bar holding no query.
                                    activityMainBinding6.materialSearch.setText("");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
