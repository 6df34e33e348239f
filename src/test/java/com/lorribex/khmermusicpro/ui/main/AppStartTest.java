package com.lorribex.khmermusicpro.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppHolder;
import worker.Downloads;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startCatalogue() throws Exception {
        System.setProperty("khmermusicpro.server", catalog.CatalogServer.start(0));
    }

    @Test
    public void launcherCachesTheCategoriesAndOpensTheMainScreenWithItsTabsAndConfig() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, Downloads.cache.getCategories().size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.binding.tabs.getTabCount());
        assertEquals("Productions", main.binding.tabs.getTabAt(2).getText().toString());
        assertTrue(context.getSharedPreferences("KMSPsharedPreferences", 0).contains("location_url"));
        assertTrue(AppHolder.instance.isInitialized);
    }
}
