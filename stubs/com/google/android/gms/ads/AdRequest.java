// Stand-in for AdMob's AdRequest, which no registry serves here: an ad request with no options.
package com.google.android.gms.ads;

public class AdRequest {
    /** The request data a loader reads. */
    public Object a;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
