package callbacks;

/** Stand-in for a Play services result listener of AdMob's, which no registry serves here. */
public interface Listener {
}
