package v6;

import com.google.android.gms.ads.AdError;

/** Stand-in for AdMob's LoadAdError (obfuscated), which no registry serves here. */
public class j_2 extends AdError {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
