package g7;

/** Stand-in for one of AdMob's mediation listener interfaces (obfuscated), which no registry serves here; the adapter's callbacks cast it to the listener adapter app.core.ju. */
public interface m_2 {
}
