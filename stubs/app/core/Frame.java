package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an AdMob event frame (obfuscated), which no registry serves here: tagged items in the order added. */
public class Frame {
    public final List<Object[]> items = new ArrayList<>();

    public void add(String tag, Object item) {
        items.add(new Object[] {tag, item});
    }
}
