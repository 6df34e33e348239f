package f7;

/** Stand-in for AdMob's InterstitialAdLoadCallback under its obfuscated names, which no registry serves here: e is the load failed, h the ad loaded. */
public abstract class b_2 {
    public void e(v6.j_2 error) {}
    public void h(Object loaded) {}
}
