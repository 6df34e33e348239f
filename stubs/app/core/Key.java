package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's Key as AdMob ships it, which no registry serves here: its parameters, key bytes and id requirement. */
public final class Key {
    public final Object parameters;
    public final l6.SecretBytes keyBytes;
    public final Integer idRequirement;

    private Key(Object parameters, l6.SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    /** A key from its builder's parts, checked against each other as Tink's key builders check them. */
    static Key build(Object parameters, int keySize, boolean hasIdRequirement, l6.SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (keySize != keyBytes.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (hasIdRequirement && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!hasIdRequirement && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new Key(parameters, keyBytes, idRequirement);
    }
}
