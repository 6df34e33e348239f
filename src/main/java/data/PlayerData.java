package data;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.MediaItem;

/**
 * The queue that plays (shuffled or not) and its unshuffled copy, which turning shuffle off restores.
 */
public final class PlayerData {
    private static List<MediaItem> vmMedias = new ArrayList<>();
    public static ArrayList<MediaItem> originalMedias = new ArrayList<>();

    public static List<MediaItem> getVmMedias() {
        return vmMedias;
    }

    public static void setVmMedias(List<MediaItem> medias) {
        vmMedias = medias;
    }
}
