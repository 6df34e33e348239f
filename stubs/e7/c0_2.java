package e7;

/** Stand-in for ExoPlayer's ExtractorOutput as AdMob ships it (obfuscated), which no registry serves here: the tracks and seek map an extractor finds. */
public interface c0_2 {
    app.core.b0_2 o(int id, int type);

    void n();

    void h(n8.y_2 seekMap);
}
