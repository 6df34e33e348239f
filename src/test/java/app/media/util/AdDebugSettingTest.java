/*
 * Checks that updating the ad debug setting turns on k20.c only when the
 * "gads:ad_debug_logging_update_enabled" flag is set, with developer settings enabled in both
 * runs. The update lands asynchronously, so each assertion comes after a wait.
 */
package app.media.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import app.core.k20;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import worker.FlagAccess;

@RunWith(RobolectricTestRunner.class)
public class AdDebugSettingTest {
    /**
     * Clears the injected preference store and resets k20.c under the k20.b lock, so the next test
     * starts from an unset state.
     */
    @After
    public void reset() {
        FlagAccess.INSTANCE.store.preferences = null;
        synchronized (k20.b) {
            k20.c = false;
        }
    }

    @Test
    public void debugLoggingIsUpdatedOnlyWhenFlaggedAndDeveloperSettingsAreOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        MiscUtils.updateAdDebugSetting(app);
        // Gives any background update time to run, so a false result means no update happened
        // rather than a late one.
        Thread.sleep(200);
        assertFalse(k20.c);

        SharedPreferences flags = app.getSharedPreferences("flags", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before the preferences are injected
        // and read.
        flags.edit().putBoolean("gads:ad_debug_logging_update_enabled", true).commit();
        FlagAccess.INSTANCE.store.preferences = flags;
        MiscUtils.updateAdDebugSetting(app);
        // Polls up to 100 times at 20 ms each, about two seconds, and stops as soon as k20.c turns
        // true.
        for (int i = 0; i < 100 && !k20.c; i++) {
            Thread.sleep(20);
        }
        assertTrue(k20.c);
    }
}
