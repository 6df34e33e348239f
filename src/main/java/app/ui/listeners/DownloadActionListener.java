package app.ui.listeners;

/**
 * What the rows of the running downloads ask their screen to do with a download, by its id.
 */
public interface DownloadActionListener {
    void onRemoveDownload(int id);

    void onRetryDownload(int id);

    void onResumeDownload(int id);

    void onPauseDownload(int id);
}
