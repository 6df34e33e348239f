package v6;

import com.google.android.gms.ads.AdError;

/** Stand-in for AdMob's LoadAdError, which no registry serves here. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
