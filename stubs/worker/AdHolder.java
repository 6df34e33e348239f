package worker;

import android.os.RemoteException;

/** Stand-in for an AdMob ad holder (obfuscated), which no registry serves here: its owner's ad listener, if any. */
public class AdHolder {
    /** Hears that an ad failed to load. */
    public interface AdListener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }

    /** The owner of the ad. */
    public static class Owner {
        public AdListener adListener;
    }

    public final Owner owner = new Owner();
}
