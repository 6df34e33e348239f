package app.core;

/** Stand-in for AdMob's ad loader component (obfuscated), which no registry serves here. */
public class AdLoaderComponent {
    public final ResponseLoader responseLoader;

    public AdLoaderComponent(ResponseLoader responseLoader) {
        this.responseLoader = responseLoader;
    }
}
