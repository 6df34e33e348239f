/*
 * Checks that a sampled CuiMonitor counts logged ad events into its PingMessage only up to the
 * maximum read from the flag preferences, and that an unsampled one counts none. The test sets the
 * static sampleEnabled switch and FlagAccess's preference store by hand. reset clears both after
 * each test, so no later test inherits them.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import worker.FlagAccess;

@RunWith(RobolectricTestRunner.class)
public class CuiMonitorTest {
    @After
    public void reset() {
        CuiMonitor.sampleEnabled = null;
        FlagAccess.INSTANCE.store.preferences = null;
    }

    @Test
    public void sampledMonitorKeepsEventsUpToTheFlaggedMaximum() {
        SharedPreferences flags = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE);
        flags.edit().putInt(AdFlags.CUI_MAX_EVENTS.key, 2).putInt(AdFlags.CUI_PING_INTERVAL.key, 3_600_000).commit();
        FlagAccess.INSTANCE.store.preferences = flags;
        CuiMonitor.sampleEnabled = true;
        CuiMonitor monitor = new CuiMonitor(RuntimeEnvironment.getApplication(), new VersionInfo("1.0"), new AdCache(), BusProvider.bus);

        AdEvent event = new AdEvent();
        event.adUnitId = "unit";
        // Four calls against a cap of 2, the first with null: the count stops at 2, and the null
        // call does not throw.
        monitor.logEvent(null);
        monitor.logEvent(event);
        monitor.logEvent(event);
        monitor.logEvent(event);
        assertEquals(2, ((PingMessage) monitor.monitorData.instance).getEventCount());

        CuiMonitor.sampleEnabled = false;
        // Built with sampling off, the same event leaves the count at 0.
        CuiMonitor unsampled = new CuiMonitor(RuntimeEnvironment.getApplication(), new VersionInfo("1.0"), new AdCache(), BusProvider.bus);
        unsampled.logEvent(event);
        assertEquals(0, ((PingMessage) unsampled.monitorData.instance).getEventCount());
    }
}
