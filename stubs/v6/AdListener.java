package v6;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for AdMob's AdListener, which no registry serves here: ad events, each ignored unless overridden. */
public abstract class AdListener {
    public void a() {}
    public void b(LoadAdError error) {}
    public void c() {}
    public void d() {}
    public void e() {}
    public void k0() {}
}
