package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesEaxKey.Builder as AdMob ships it, which no registry serves here: parameters (a), key bytes (b) and id requirement (c), checked against each other as Tink does. */
public final class AesEaxKeyBuilder {
    public AesEaxParameters a;
    public l6.SecretBytes b;
    public Integer c;

    public Key a() throws GeneralSecurityException {
        return Key.build(a, a == null ? 0 : a.keySize, a != null && a.variant.hasIdRequirement, b, c);
    }
}
