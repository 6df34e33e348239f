/*
 * Drives a cold start under Robolectric. It resolves the launcher intent and runs the splash
 * activity until that activity starts the main activity, then builds the main activity from the
 * recorded intent and checks its tabs, the saved config and the app holder state. A class-level
 * setup fills the khmermusicpro.server system property from CatalogServer.start(0) once, before
 * any activity is built, and the counts asserted below are the ones that catalogue yields. The
 * test ends by sending the main activity through stop and restart, checking that the ad loaded at
 * start was shown and that a new ad replaced it.
 */
package com.lorribex.khmermusicpro.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorribex.khmermusicpro.ui.AdDismissCallback;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppHolder;
import worker.Downloads;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startCatalogue() throws Exception {
        // BeforeClass runs this once for the whole class, so the property is set before the
        // launcher intent is resolved and before the splash activity is built.
        System.setProperty("khmermusicpro.server", catalog.CatalogServer.start(0));
    }

    @Test
    public void launcherCachesTheCategoriesAndOpensTheMainScreenWithItsTabsAndConfig() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashScreenActivity> splashController = Robolectric.buildActivity(SplashScreenActivity.class, launch);
        SplashScreenActivity splash = splashController.setup().get();
        // Runs the work the splash posted to the main looper, so the start of MainActivity and the
        // category cache are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, Downloads.cache.getCategories().size());

        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next);
        MainActivity main = mainController.setup().get();
        // The splash is paused and stopped only after the main screen is set up, the order Android
        // uses when one activity replaces another.
        splashController.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.binding.tabs.getTabCount());
        assertEquals("Productions", main.binding.tabs.getTabAt(2).getText().toString());
        assertTrue(context.getSharedPreferences("KMSPsharedPreferences", 0).contains("location_url"));
        assertTrue(AppHolder.instance.isInitialized);

        // The app-open ad loaded at start shows on the first return to the app, and the next one loads.
        MyApp.AppOpenAdManager ads = AppHolder.instance.appOpenAdManager;
        AppOpenAd loadedAtStart = ads.appOpenAd;
        assertNotNull(loadedAtStart);
        // Stopping and restarting the main activity is the return to the app that shows the ad;
        // the idle below runs what that posts.
        mainController.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loadedAtStart.getFullScreenContentCallback() instanceof AdDismissCallback);
        assertFalse(ads.isShowing);
        assertNotNull(ads.appOpenAd);
        assertNotSame(loadedAtStart, ads.appOpenAd);
    }
}
