package app.core;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's AesGcmParameters.Builder as AdMob ships it, which no registry
 * serves here: key size (o), IV size (p), tag size (q) and variant (r); building checks them as Tink
 * does.
 */
public final class AesGcmParametersBuilder {
    public Integer o;
    public Integer p;
    public Integer q;
    public AesGcmVariant r;

    public AesGcmParameters a() throws GeneralSecurityException {
        if (o == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (p == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (q == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        if (r == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (p <= 0) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be positive", p));
        }
        if (q < 12 || q > 16) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; value must be between 12 and 16 bytes", q));
        }
        return new AesGcmParameters(o, p, q, r);
    }
}
