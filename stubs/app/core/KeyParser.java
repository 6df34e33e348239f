package app.core;

/** Stand-in for Tink's KeyParser as AdMob ships it, which no registry serves here: a key type's parser, by its type URL. */
public final class KeyParser {
    public final String typeUrl;

    public KeyParser(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
