package w6;

/** Stand-in for AdMob's AppEventListener, which no registry serves here. */
public interface AppEventListener {
    void g(String name, String data);
}
