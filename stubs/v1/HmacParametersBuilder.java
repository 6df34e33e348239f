package v1;

import app.core.HmacHashType;
import app.core.HmacVariant;
import app.core.HmacParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Stand-in for Tink's HmacParameters.Builder as AdMob ships it, which no registry
 * serves here: key size, tag size, hash and variant; building checks them as Tink
 * does.
 */
public final class HmacParametersBuilder {
    public Integer keySizeBytes;
    public Integer tagSizeBytes;
    public HmacHashType hashType;
    /**
     * The variant starts null in this stub, so build throws "variant is not set" unless one is
     * assigned, whereas Tink's builder starts with NO_PREFIX.
     */
    public HmacVariant variant;

    public HmacParametersBuilder(Object unused) {
    }

    public HmacParameters build() throws GeneralSecurityException {
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (tagSizeBytes == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        if (keySizeBytes < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySizeBytes));
        }
        if (tagSizeBytes < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeBytes));
        }
        if (tagSizeBytes > hashType.maxTagSize) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most %d bytes for %s", tagSizeBytes, hashType.maxTagSize, hashType));
        }
        return new HmacParameters(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
