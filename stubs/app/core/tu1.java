package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesEaxKey.Builder as AdMob ships it (obfuscated), which no registry serves here: parameters (a), key bytes (b) and id requirement (c), checked against each other as Tink does. */
public final class tu1 {
    public av1 a;
    public l6.b_2 b;
    public Integer c;

    public tb1 a() throws GeneralSecurityException {
        return tb1.build(a, a == null ? 0 : a.keySize, a != null && a.variant.hasIdRequirement, b, c);
    }
}
