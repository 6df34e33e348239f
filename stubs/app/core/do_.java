package app.core;

import android.os.RemoteException;
import java.util.List;

/** Stand-in for AdMob's native ad implementation (obfuscated), which no registry serves here: the remote ad, its images and icon, and its video controller. */
public class do_ extends com.google.android.gms.ads.nativead.NativeAd {
    /** The remote native ad's texts and objects. */
    public interface RemoteNativeAd {
        String s() throws RemoteException;
        String p() throws RemoteException;
        String m() throws RemoteException;
        String k() throws RemoteException;
        double b() throws RemoteException;
        String y() throws RemoteException;
        String u() throws RemoteException;
        com.google.android.gms.dynamic.IObjectWrapper n() throws RemoteException;
        Object g() throws RemoteException;
    }

    /** Holds the remote video controller once set. */
    public static final class VideoController {
        public Object controller;

        public void a(Object controller) {
            this.controller = controller;
        }
    }

    public final RemoteNativeAd a;
    public final List b;
    public final Object c;
    public final VideoController d = new VideoController();

    public do_(RemoteNativeAd ad, List images, Object icon) {
        this.a = ad;
        this.b = images;
        this.c = icon;
    }
}
