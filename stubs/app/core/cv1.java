package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesGcmKey.Builder as AdMob ships it (obfuscated), which no registry serves here: parameters (a), key bytes (b) and id requirement (c), checked against each other as Tink does. */
public final class cv1 {
    public iv1 a;
    public l6.b_2 b;
    public Integer c;

    public tb1 a() throws GeneralSecurityException {
        if (a == null || b == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (a.keySize != b.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (a.variant.hasIdRequirement && c == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!a.variant.hasIdRequirement && c != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new tb1(a, b, c);
    }
}
