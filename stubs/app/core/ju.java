package app.core;

import android.os.RemoteException;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** Stand-in for AdMob's mediation listener adapter (obfuscated), which no registry serves here: passes the mediated ad's events on to the remote listener. */
public class ju implements MediationNativeListener, MediationBannerListener, MediationInterstitialListener {
    /** The remote side that hears of the ad's events. */
    public interface Remote {
        void q() throws RemoteException;
        void b() throws RemoteException;
        void e() throws RemoteException;
        void p() throws RemoteException;
        void m() throws RemoteException;
        void q4(String name, String data) throws RemoteException;
        void failed(Object error) throws RemoteException;
    }

    public final Remote a;
    public UnifiedNativeAdMapper b;
    public Object c;

    public ju(Remote remote) {
        this.a = remote;
    }

    public void a() { call(() -> a.e()); }
    public void f() { call(() -> a.p()); }
    public void g() { call(() -> a.m()); }
    public void c(Object error) { call(() -> a.failed(error)); }
    public void d(Object error) { call(() -> a.failed(error)); }
    public void e(Object error) { call(() -> a.failed(error)); }

    private interface RemoteCall {
        void run() throws RemoteException;
    }

    private static void call(RemoteCall call) {
        try {
            call.run();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }
}
