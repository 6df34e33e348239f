package t8;

import android.os.StrictMode;
import java.util.concurrent.Callable;

/** Stand-in for AdMob's strict-mode helper (obfuscated), which no registry serves here: runs a callable with disk reads allowed on this thread. */
public final class c_2 {
    public static Object a(Callable callable) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
