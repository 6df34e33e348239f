/*
 * Long-press handler for a download row that opens a confirmation dialog whose message includes
 * the song name.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.lorribex.khmermusicpro.R;

public final class DeleteDownloadLongClickListener implements View.OnLongClickListener {
    public final DownloadingAdapter adapter;
    public final DownloadingAdapter.DownloadItem item;
    public final Context context;
    public final String name;

    public DeleteDownloadLongClickListener(DownloadingAdapter adapter, DownloadingAdapter.DownloadItem item, Context context, String name) {

        this.adapter = adapter;
        this.item = item;
        this.context = context;
        this.name = name;
    }

    /**
     * The positive button runs DeleteConfirmListener for this row's item; the negative button has
     * no listener, so it only dismisses the dialog. Returning true consumes the long press, so no
     * click follows.
     */
    @Override
    public final boolean onLongClick(View it) {
        Uri.parse(item.task.getUrl());
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.delete_title, name))
                .setPositiveButton(R.string.delete, new DeleteConfirmListener(adapter, item))
                .setNegativeButton(R.string.cancel, null)
                .show();

        return true;
    }
}
