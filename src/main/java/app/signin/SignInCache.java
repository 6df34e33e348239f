/*
 * Reads the stored sign-in account. getInstance creates one shared instance under the static LOCK,
 * which opens a private SharedPreferences file. loadSignInAccount reads the default account id,
 * then the record stored under a key built from that id, and parses it, returning null when any
 * step finds nothing.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInCache {
    public static SignInCache instance;
    public final SharedPreferences prefs;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();

    public static SignInCache getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Uses the application context, so the shared instance keeps no reference to the
                // caller's context.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            LOCK.unlock();
        }
    }

    public final GoogleSignInAccount loadSignInAccount() {
        String readString = readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(readString)) {
            String concat = "googleSignInAccount".concat(":");
            String valueOf = String.valueOf(readString);
            // The id is non-empty here, so the concat branch always runs; for id abc the key is
            // googleSignInAccount:abc.
            String readString2 = readString(valueOf.length() != 0 ? concat.concat(valueOf) : new String(concat));
            if (readString2 != null) {
                try {
                    return GoogleSignInAccount.zab(readString2);
                } catch (JSONException unused) {
                    // A record that fails to parse is treated like a missing one.
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    public SignInCache(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String readString(String str) {
        // The instance lock guards each read, and a missing key yields null.
        this.lock.lock();
        try {
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }
}
