/*
 * Serves two screens through one host reference. As a refresh listener it expects a
 * ListSongBySingerActivity, and as a LiveData observer it expects a ListAlbumByProductionActivity.
 * Each instance therefore works only for the callback that matches its host's type, and a mismatch
 * throws ClassCastException. A refresh reloads the singer's songs through the view model, and a
 * change replaces the album list from a Result.
 */
package ui.events;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivityListSongBySingerBinding;

import lang.Result;

import com.lorribex.khmermusicpro.data.model.AlbumModel;
import com.lorribex.khmermusicpro.data.model.SingerModel;
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;

import java.util.Iterator;
import java.util.List;

import app.ui.activity.ListHost;

import app.ui.items.AlbumItem;

import singer.SingerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshHandler implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final ListHost host;

    public ListRefreshHandler(ListHost host) {
        this.host = host;
    }
    @Override
    public final void onRefresh() {
        SingerModel singerModel;
        ListSongBySingerActivity activity = (ListSongBySingerActivity) this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityListSongBySingerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner is turned off at once, before the reload is even requested, and a missing
        // binding throws before this point.
        binding.swipeRefresh.setRefreshing(false);
        SingerViewModel singerViewModel = activity.getViewModel();
        singerModel = activity.getSinger();
        // Throws if the activity has no singer, so no load is started.
        Intrinsics.checkNotNull(singerModel);
        singerViewModel.loadSongsById(singerModel.getId());
    }

    @Override
    public final void onChanged(Object data) {
        ListAlbumByProductionActivity listAlbumByProductionActivity = (ListAlbumByProductionActivity) this.host;
        Result result = (Result) data;
        Intrinsics.checkNotNullParameter(listAlbumByProductionActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        Object value = result.value;
        boolean isSuccess = !(value instanceof Result.Failure);
        // Loading is hidden for every result, whether it succeeded or failed.
        listAlbumByProductionActivity.setLoading(false);
        // A failure leaves the current items in place. On success with a non-null list, the old
        // items are cleared and one AlbumItem is added per model in list order. For example, 5
        // shown items and a result of 3 albums end as exactly those 3.
        if (isSuccess) {
            if (value instanceof Result.Failure) {
                value = null;
            }
            List list = (List) value;
            if (list != null) {
                if (listAlbumByProductionActivity.getItemList().items.size() > 0) {
                    listAlbumByProductionActivity.getItemList().items.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AlbumItem albumItem = new AlbumItem((AlbumModel) it.next());
                    listAlbumByProductionActivity.getItemList().addItem(albumItem);
                }
            }
        }
    }
}
