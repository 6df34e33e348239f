package v6;

/** Stand-in for AdMob's AdRequest, which no registry serves here: holds the request data a loader reads. */
public class AdRequest {
    public final Object a;

    public AdRequest(Object requestData) {
        this.a = requestData;
    }
}
