/*
 * Confirms a delete from the downloads list. It first asks the controller to remove the download
 * by its task id, then deletes the file at the task's path, ignoring whether the deletion
 * succeeded.
 */
package ui;

import android.content.DialogInterface;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DownloadingAdapter adapter;
    public final DownloadingAdapter.DownloadItem item;

    public DeleteConfirmListener(DownloadingAdapter adapter, DownloadingAdapter.DownloadItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        adapter.controller.onRemoveDownload(item.task.getId());
        new File(item.task.getFile()).delete();
    }
}
