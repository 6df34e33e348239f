package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesEaxKey.Builder as AdMob ships it, which no registry serves here: parameters, key bytes and id requirement, checked against each other as Tink does. */
public final class AesEaxKeyBuilder {
    public AesEaxParameters parameters;
    public l6.SecretBytes keyBytes;
    public Integer idRequirement;

    public Key build() throws GeneralSecurityException {
        return Key.build(parameters, parameters == null ? 0 : parameters.keySize, parameters != null && parameters.variant.hasIdRequirement, keyBytes, idRequirement);
    }
}
