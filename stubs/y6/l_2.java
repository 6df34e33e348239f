package y6;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AdMob's NativeAdView (obfuscated), which no registry serves here. */
public class l_2 extends FrameLayout {
    public l_2(Context context) {
        super(context);
    }
}
