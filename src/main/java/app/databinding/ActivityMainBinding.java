/*
 * Inflates activity_main and finds each of its views once by id, keeping them in public fields so
 * the main screen does not look them up again. inflate is the only way in, since the constructor
 * is private. The result is not attached to a parent, so the caller attaches binding.root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorribex.khmermusicpro.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * The views of activity_main: the toolbar with its search bar, the pages, the now-playing bar, the
 * banner's container and the tabs.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final ImageView toolbarIcon;
    public final TextView toolbarTitle;
    public final ImageView toolbarAction;
    public final MaterialSearchBar materialSearch;
    public final ViewPager viewPager;
    public final TextView nowPlaying;
    public final FrameLayout adContainer;
    public final TabLayout tabs;

    /**
     * findViewById returns null for an id absent from the layout, so a field can be null without
     * any error here. Only the cast of root fails, with ClassCastException, if the top view is not
     * a LinearLayout.
     */
    private ActivityMainBinding(View root) {
        this.root = (LinearLayout) root;
        toolbarIcon = root.findViewById(R.id.toolbar_icon);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        toolbarAction = root.findViewById(R.id.toolbar_action);
        materialSearch = root.findViewById(R.id.material_search);
        viewPager = root.findViewById(R.id.view_pager);
        nowPlaying = root.findViewById(R.id.now_playing);
        adContainer = root.findViewById(R.id.ad_container);
        tabs = root.findViewById(R.id.tabs);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
