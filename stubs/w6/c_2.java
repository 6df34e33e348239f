package w6;

/** Stand-in for AdMob's AppEventListener (obfuscated), which no registry serves here. */
public interface c_2 {
    void g(String name, String data);
}
