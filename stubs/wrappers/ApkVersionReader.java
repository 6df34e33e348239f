package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for AdMob's app version reader (obfuscated), which no registry serves here: the app's version code, 0 when unknown. */
public final class ApkVersionReader {
    public static final ApkVersionReader INSTANCE = new ApkVersionReader();

    public int read(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
