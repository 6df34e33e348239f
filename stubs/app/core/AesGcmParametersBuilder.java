package app.core;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's AesGcmParameters.Builder as AdMob ships it, which no registry
 * serves here: key size, IV size, tag size and variant; building checks them as Tink
 * does.
 */
public final class AesGcmParametersBuilder {
    public Integer keySizeBytes;
    public Integer ivSizeBytes;
    public Integer tagSizeBytes;
    public AesGcmVariant variant;

    public AesGcmParameters build() throws GeneralSecurityException {
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (ivSizeBytes == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (tagSizeBytes == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (ivSizeBytes <= 0) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be positive", ivSizeBytes));
        }
        if (tagSizeBytes < 12 || tagSizeBytes > 16) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; value must be between 12 and 16 bytes", tagSizeBytes));
        }
        return new AesGcmParameters(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
