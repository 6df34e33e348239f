package ui;

import android.view.View;

/**
 * Shown for state 3 (paused). It disables the button and resumes the download by task id.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final DownloadingAdapter adapter;
    public final DownloadingAdapter.DownloadingViewHolder holder;
    public final DownloadingAdapter.DownloadItem item;

    public ResumeClickListener(DownloadingAdapter adapter, DownloadingAdapter.DownloadingViewHolder holder, DownloadingAdapter.DownloadItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // Re-enabled only when the row is bound again, so repeated taps are ignored meanwhile.
        holder.statusButton.setEnabled(false);
        adapter.controller.onResumeDownload(item.task.getId());
    }
}
