/*
 * RecyclerView adapter that lists active downloads, keeping one DownloadItem per download id in
 * items. addOrUpdate and updateOrRemove apply incoming updates and notify the view of the single
 * row they insert, change or remove. onBindViewHolder reads the name, singer and thumbnail from
 * the task's JSON tag and shows the progress. It then picks the status button image and click
 * listener from the task's status value. Every listener it creates reports back through the shared
 * controller.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.util.MiscUtils;

import com.lorribex.khmermusicpro.R;
import com.tonyodev.fetch2.Status;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.listeners.DownloadActionListener;

public final class DownloadingAdapter extends RecyclerView.Adapter {
    /**
     * Receives pause, resume, retry and remove requests from the row listeners, which reach it
     * through this adapter.
     */
    public final DownloadActionListener controller;
    /**
     * Rows stay in insertion order and are found by id with a linear scan.
     */
    public final ArrayList<DownloadingAdapter.DownloadItem> items = new ArrayList();

    /**
     * Searches items by download id. An unknown id is appended and reported as one row inserted at
     * the end, while a known id has its task replaced in place and its row marked changed. For
     * example, with three items and a new id, the row is inserted at position 3.
     */
    public final void addOrUpdate(Download task) {
        boolean found = false;
        DownloadingAdapter.DownloadItem target = null;
        int index = 0;

        for (; index < items.size(); ++index) {
            DownloadingAdapter.DownloadItem it = items.get(index);
            if (it.id == task.getId()) {
                found = true;
                target = it;
                break;
            }
        }

        if (!found) {
            DownloadingAdapter.DownloadItem newItem = new DownloadingAdapter.DownloadItem();
            newItem.id = task.getId();
            newItem.task = task;
            items.add(newItem);
            notifyItemRangeInserted(items.size() - 1, 1);
        } else {
            target.task = task;
            notifyItemRangeChanged(index, 1);
        }

    }

    /**
     * Does nothing for an id that is not in items. A matching item whose status value is 7 or 8 is
     * dropped and its row removed; any other status replaces the stored task and refreshes the
     * row.
     */
    public final void updateOrRemove(Download task) {
        int i = 0;

        for(int count = items.size(); i < count; ++i) {
            DownloadingAdapter.DownloadItem item = items.get(i);
            if (item.id == task.getId()) {
                int stateCode=task.getStatus().getValue();
                if (stateCode == 7 || stateCode ==8) {
                    items.remove(i);
                    notifyItemRangeRemoved(i, 1);
                } else {
                    item.task = task;
                    notifyItemRangeChanged(i, 1);
                }
                // Stops at the first match, so the cached count is never used after a removal.
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_downloading, parent, false);
        return new DownloadingAdapter.DownloadingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadingAdapter.DownloadingViewHolder it = (DownloadingAdapter.DownloadingViewHolder) holder;
        // Holders are reused, so this clears the old listener and re-enables the button first. The
        // click listeners disable the button, and without this reset a recycled row could stay
        // disabled or keep a stale action.
        it.statusButton.setOnClickListener(null);
        it.statusButton.setEnabled(true);
        DownloadingAdapter.DownloadItem di = items.get(position);
        Status status = di.task.getStatus();
        Context context = it.itemView.getContext();
        // Stays empty if the tag cannot be parsed, in which case the delete dialog shows no name.
        String name="";

        // Expects the tag to be a JSON object with name, singerName and thumbnail strings. A
        // missing key throws JSONException, which is printed and leaves only the fields set before
        // it.
        try {
            JSONObject metaData=new JSONObject(di.task.getTag());
            it.titleText.setText(metaData.getString("name"));
            it.singerText.setText(metaData.getString("singerName"));
            name= metaData.getString("name");
            String thumbnail = metaData.getString("thumbnail");

            // An empty thumbnail skips image loading.
            if (!thumbnail.isEmpty()) {
                MiscUtils.loadImageDefault(
                        it.thumbnailView, app.api.Server.url("https://media.example/Application/storage/thumbnail/"+thumbnail));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

            // A progress value of -1 is shown as 0 percent.
            int progress = di.task.getProgress() == -1 ? 0 : di.task.getProgress();
            it.progressBar.setProgress(progress);
            it.progressText.setText(context.getString(R.string.percent_progress, progress));

            switch (status.getValue()) {
                case 1:
                case 2:
                    it.statusButton.setImageResource(R.drawable.downloading_resume);
                    it.statusButton.setOnClickListener(new PauseClickListener(this, it, di));
                    break;
                case 3:
                    it.statusButton.setImageResource(R.drawable.downloading_pause);
                    it.statusButton.setOnClickListener(new ResumeClickListener(this, it, di));
                    break;
                case 4:
                    it.statusButton.setImageResource(R.drawable.downloading_resume);
                    it.statusButton.setOnClickListener(new OpenDownloadedFileListener(context, di));
                    break;
                // Status values 5, 7, 8 and any unlisted value attach no listener, so tapping the
                // button does nothing.
                case 5:
                case 7:
                case 8:
                default:
                    break;
                case 6:
                    it.statusButton.setImageResource(R.drawable.downloaing_error);
                    it.statusButton.setOnClickListener(new PauseRetryClickListener(this, it, di));
                    break;
                case 9:
                    it.statusButton.setImageResource(R.drawable.downloading_resume);
                    it.statusButton.setOnClickListener(new RetryClickListener(this, it, di));

            }

            // Set on every bind, so a long press on any row offers deletion whatever its status.
            it.itemView.setOnLongClickListener(new DeleteDownloadLongClickListener(this, di, context, name));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public DownloadingAdapter(DownloadActionListener controller) {
        this.controller = controller;
    }

    /**
     * Looks up the row's child views once, when the holder is created, so each bind reuses them.
     */
    public static final class DownloadingViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleText ;
        public final AppCompatTextView singerText;
        public final ProgressBar progressBar;
        public final AppCompatTextView progressText;
        public final AppCompatImageView statusButton;
        public final AppCompatImageView thumbnailView;

        public DownloadingViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleTextView);
            singerText = itemView.findViewById(R.id.singerName);
            progressBar = itemView.findViewById(R.id.progressBar);
            progressText = itemView.findViewById(R.id.progress_TextView);
            statusButton = itemView.findViewById(R.id.status_download);
            thumbnailView = itemView.findViewById(R.id.thumbnail);
        }
    }

    /**
     * Row model keyed by download id. equals and hashCode use only id, so two items for the same
     * download are equal even when they hold different task snapshots.
     */
    public static final class DownloadItem {
        public int id;
        public Download task;

        @Override
        public boolean equals(Object other) {
            boolean result;
            sameItem: {
                if (other != this) {
                    if (other instanceof DownloadingAdapter.DownloadItem) {
                        DownloadingAdapter.DownloadItem otherItem = (DownloadingAdapter.DownloadItem)other;
                        if (otherItem.id == this.id) {
                            break sameItem;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        /**
         * Returns an empty string while no task has been set.
         */
        @Override
        public String toString() {
            String result;
            if (this.task == null) {
                result = "";
            } else {
                Download current = this.task;

                result = current.toString();

            }

            return result;
        }
    }
}
