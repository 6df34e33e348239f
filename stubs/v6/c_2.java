package v6;

/** Stand-in for AdMob's AdListener (obfuscated), which no registry serves here: ad events, each ignored unless overridden. */
public abstract class c_2 {
    public void a() {}
    public void b(j_2 error) {}
    public void c() {}
    public void d() {}
    public void e() {}
    public void k0() {}
}
