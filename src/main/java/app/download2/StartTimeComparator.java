/*
 * Orders Fetch Download records by creation time, oldest first, as a raw Comparator shared through
 * INSTANCE. GroupDownloadsCallback uses it to sort before processing. Arguments that are not
 * Download objects fail the cast.
 */
package app.download2;

import com.tonyodev.fetch2.Download;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class StartTimeComparator implements Comparator {
    public static final StartTimeComparator INSTANCE = new StartTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        Download downloadItem = (Download) first;
        Download downloadItem2 = (Download) second;
        Intrinsics.checkNotNullParameter(downloadItem, "first");
        Intrinsics.checkNotNullParameter(downloadItem2, "second");
        long firstCreated = downloadItem.getCreated();
        long secondCreated = downloadItem2.getCreated();
        // Ascending by creation time. Comparing explicitly avoids the overflow that subtracting two longs
        // could cause.
        return firstCreated < secondCreated ? -1 : firstCreated == secondCreated ? 0 : 1;
    }
}
