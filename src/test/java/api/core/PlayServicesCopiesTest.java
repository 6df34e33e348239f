/*
 * Checks the app's copies of two Google Play services pieces. First, StatusCreator and
 * ScopeCreator must rebuild a Status or Scope equal to one the library itself parcels. Second,
 * SignInCache must find the default sign-in account in the shared preferences file the library
 * uses. readBack writes a value to a Parcel, rewinds it and hands it to a creator, so each creator
 * reads exactly the bytes the library wrote.
 */
package api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.signin.SignInCache;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCopiesTest {
    private static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; without rewinding, the creator would
        // start reading past it.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void creatorsReadWhatStatusAndScopeWrite() {
        Status status = new Status(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), "sign in", 4);
        assertEquals(status, readBack(status, new StatusCreator()));
        Scope scope = new Scope("https://www.googleapis.com/auth/drive");
        assertEquals(scope, readBack(scope, new ScopeCreator()));
    }

    @Test
    public void signInCacheLoadsTheDefaultAccount() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored yet, the lookup yields null.
        assertNull(SignInCache.getInstance(context).loadSignInAccount());
        GoogleSignInAccount account = GoogleSignInAccount.zaa("42", null, "a@b.c", "A B", "A", "B", null,
                Long.MAX_VALUE / 2000, "obf", Collections.singleton(new Scope("email")));
        // One entry holds the default account's key suffix, and the other holds the account under
        // googleSignInAccount: plus that suffix. commit, unlike apply, writes before returning, so
        // the lookup on the next line sees both.
        context.getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", "obf")
                .putString("googleSignInAccount:obf", account.zad())
                .commit();
        assertEquals("a@b.c", SignInCache.getInstance(context).loadSignInAccount().getEmail());
    }
}
