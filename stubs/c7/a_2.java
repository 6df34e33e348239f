package c7;

/** Stand-in for AdMob's internal ad-click listener (obfuscated), which no registry serves here. */
public interface a_2 {
    void onAdClicked();
}
