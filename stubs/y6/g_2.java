package y6;

/** Stand-in for AdMob's NativeAd (obfuscated), which no registry serves here. */
public abstract class g_2 {
    /** Its loaded listener. */
    public interface a_2 {
    }
}
