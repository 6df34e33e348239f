package v6;

/** Stand-in for AdMob's AdRequest (obfuscated), which no registry serves here: holds the request data a loader reads. */
public class e_2 {
    public final Object a;

    public e_2(Object requestData) {
        this.a = requestData;
    }
}
