package app.download2;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Func;

import ui.DownloadingAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupDownloadsCallback implements Func<List<Download>> {
    public final DownloadedFragment owner;

    public GroupDownloadsCallback(DownloadedFragment downloadedFragment) {
        this.owner = downloadedFragment;
    }

    @Override
    public final void call(List<Download> downloads) {
        DownloadedFragment downloadedFragment = this.owner;
        Intrinsics.checkNotNullParameter(downloadedFragment, "this$0");
        // Sorting a copy leaves the incoming list unchanged. Items are then handled in ascending
        // creation-time order.
        ArrayList arrayList = new ArrayList(downloads);
        CollectionsKt.sortWith(arrayList, StartTimeComparator.INSTANCE);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Download downloadItem = (Download) it.next();
            // A COMPLETED download goes to saveDownloadedItem. Any other goes to the adapter,
            // which must be non-null or checkNotNull throws.
            if (downloadItem.getStatus() == Status.COMPLETED) {
                downloadedFragment.saveDownloadedItem(downloadItem);
            } else {
                DownloadingAdapter downloadingAdapter = downloadedFragment.downloadedAdapter;
                Intrinsics.checkNotNull(downloadingAdapter);
                downloadingAdapter.addOrUpdate(downloadItem);
            }
        }
    }
}
