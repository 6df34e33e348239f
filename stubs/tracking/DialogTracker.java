package tracking;

/** Stand-in for Play services cast's internal Logger, which no registry serves here: a log tag with an optional message prefix. */
public final class DialogTracker {
    public final String tag;
    public final String prefix;

    public DialogTracker(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
