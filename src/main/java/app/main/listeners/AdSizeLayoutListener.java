/*
 * Global-layout callback that loads one banner ad into MainActivity's adView, sized as an anchored
 * adaptive banner. On the first layout pass it sets the ad unit and measures the ad container
 * width in dp. It then derives a banner height from that width and the screen height, applies the
 * size and starts the load. The activity's isLoaded flag is shared state that limits this to a
 * single run, and adView and binding must already be set.
 */
package app.main.listeners;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.lorribex.khmermusicpro.ui.main.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.databinding.ActivityMainBinding;

import app.AppHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public AdSizeLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Layout passes repeat, and the flag is set before any other check. So even when the ad is
        // skipped, this body does not run again unless isLoaded is reset.
        if (!mainActivity.isLoaded) {
            mainActivity.isLoaded = true;
            // While specialLocationEnabled is set, no ad is configured or requested.
            if (!AppHolder.instance.specialLocationEnabled) {
                AdView adView = mainActivity.adView;
                if (adView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdView adView2 = mainActivity.adView;
                if (adView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float width = (float) activityMainBinding.adContainer.getWidth();
                // A width of 0 means the container has not been measured yet, so the full display
                // width is used instead.
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                // Pixels to dp: a 1080 px width at density 3.0 gives an adWidth of 360.
                int adWidth = (int) (width / density);
                Resources resources = (mainActivity.getApplicationContext() != null
                        ? mainActivity.getApplicationContext() : mainActivity).getResources();
                DisplayMetrics screenMetrics;
                int screenHeight;
                if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                } else {
                    // -1 marks an unknown screen height and selects AdSize.INVALID below.
                    screenHeight = -1;
                }
                AdSize adSize;
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Anchored adaptive banner height, capped at 15% of the screen height and at least 50.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    float ratio;
                    float baseHeight;
                    int height;
                    // Each width band scales the nearest standard banner (728x90, 468x60 or
                    // 320x50) to the width, and the gaps between bands use fixed heights. For
                    // adWidth 360 and screenHeight 800, maxHeight is min(90, 120) = 90 and height
                    // is round(360 / 320 * 50) = 56. Since 56 lies within [50, 90], the size is
                    // 360x56.
                    if (adWidth > 655) {
                        ratio = adWidth / 728.0F;
                        baseHeight = 90.0F;
                        height = Math.round(ratio * baseHeight);
                    } else if (adWidth > 632) {
                        height = 81;
                    } else if (adWidth > 526) {
                        ratio = adWidth / 468.0F;
                        baseHeight = 60.0F;
                        height = Math.round(ratio * baseHeight);
                    } else if (adWidth > 432) {
                        height = 68;
                    } else {
                        ratio = adWidth / 320.0F;
                        baseHeight = 50.0F;
                        height = Math.round(ratio * baseHeight);
                    }
                    // The cap can fall below 50. An adWidth of 700 on a 300 dp screen gives a
                    // height of 87 and a cap of 45, but the floor lifts the result to 50.
                    int adHeight = Math.max(Math.min(height, maxHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                adSize.anchoredAdaptive = true;
                adView2.setAdSize(adSize);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                AdView adView3 = mainActivity.adView;
                if (adView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                adView3.loadAd(adRequest);
            }
        }
    }
}
