package e7;

/** Stand-in for ExoPlayer's ExtractorOutput as AdMob ships it, which no registry serves here: the tracks and seek map an extractor finds. */
public interface ExtractorOutput {
    app.core.TrackOutput o(int id, int type);

    void n();

    void h(n8.SeekMap seekMap);
}
