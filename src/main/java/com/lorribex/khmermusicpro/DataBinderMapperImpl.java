/*
 * Maps inflated layouts to their generated data binding classes. A static table turns each of nine
 * layout resource ids into a case number. getDataBinder looks up the id, checks that the root
 * view's tag names that same layout's variant 0, and builds the matching binding. Layouts missing
 * from the table give null. The base adapters mapper is listed as a dependency. The multi-view,
 * tag-lookup and BR-name methods return null or 0 for every input.
 */
package com.lorribex.khmermusicpro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlbumItemBinding;
import app.databinding.LatestAlbumItemBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaRowBinding;
import app.databinding.MediaItemButtonBinding;
import databinding.MyPlaylistItemBinding;
import databinding.PlayingSongItemBinding;
import databinding.ProductionItemBinding;
import databinding.SingerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1 to 9 used by getDataBinder's
     * switch. SparseIntArray.get returns 0 for a key that is not present.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // An initial capacity of 9 matches the nine entries added below, so the array does not
        // need to grow.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.item_album, 1);
        sparseIntArray.put(R.layout.item_latest_album, 2);
        sparseIntArray.put(R.layout.item_media, 3);
        sparseIntArray.put(R.layout.item_media_downloaded, 4);
        sparseIntArray.put(R.layout.item_media_in_playlist, 5);
        sparseIntArray.put(R.layout.item_myplaylist, 6);
        sparseIntArray.put(R.layout.item_playing_song, 7);
        sparseIntArray.put(R.layout.item_production, 8);
        sparseIntArray.put(R.layout.item_singer, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The base adapters mapper is returned as a dependency, so the data binding runtime can
        // consult it for layouts not handled here.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        // A missing layout id reads as 0, so index <= 0 means the layout is not in the table. For
        // example, an unknown id returns null here instead of throwing.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Without a tag there is nothing to match against the expected layout, so this fails at
        // once with a RuntimeException.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own layout's tag with the _0 suffix. Any other tag, such as
        // one naming a different layout, throws IllegalArgumentException that includes the tag
        // received.
        switch (index) {
            case 1:
                if ("layout/item_album_0".equals(tag)) {
                    return new AlbumItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
            case 2:
                if ("layout/item_latest_album_0".equals(tag)) {
                    return new LatestAlbumItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_latest_album is invalid. Received: " + tag);
            case 3:
                if ("layout/item_media_0".equals(tag)) {
                    return new MediaItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
            // Binding class names do not follow the layout names here. item_media_downloaded
            // builds a MediaRowBinding, and item_media_in_playlist builds a
            // MediaItemButtonBinding.
            case 4:
                if ("layout/item_media_downloaded_0".equals(tag)) {
                    return new MediaRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_media_downloaded is invalid. Received: " + tag);
            case 5:
                if ("layout/item_media_in_playlist_0".equals(tag)) {
                    return new MediaItemButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_media_in_playlist is invalid. Received: " + tag);
            case 6:
                if ("layout/item_myplaylist_0".equals(tag)) {
                    return new MyPlaylistItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_myplaylist is invalid. Received: " + tag);
            case 7:
                if ("layout/item_playing_song_0".equals(tag)) {
                    return new PlayingSongItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_playing_song is invalid. Received: " + tag);
            case 8:
                if ("layout/item_production_0".equals(tag)) {
                    return new ProductionItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_production is invalid. Received: " + tag);
            case 9:
                if ("layout/item_singer_0".equals(tag)) {
                    return new SingerItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_singer is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout that was inflated with several root views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for any tag, so this mapper resolves no layout from a tag.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
