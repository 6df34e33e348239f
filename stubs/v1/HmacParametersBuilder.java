package v1;

import app.core.HmacHashType;
import app.core.HmacVariant;
import app.core.HmacParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Stand-in for Tink's HmacParameters.Builder as AdMob ships it, which no registry
 * serves here: key size (o), tag size (p), hash (q) and variant (r); building checks them as Tink
 * does.
 */
public final class HmacParametersBuilder {
    public Integer o;
    public Integer p;
    public HmacHashType q;
    public HmacVariant r;

    public HmacParametersBuilder(Object unused) {
    }

    public HmacParameters c() throws GeneralSecurityException {
        if (o == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (p == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (q == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (r == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        if (o < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", o));
        }
        if (p < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", p));
        }
        if (p > q.maxTagSize) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most %d bytes for %s", p, q.maxTagSize, q));
        }
        return new HmacParameters(o, p, q, r);
    }
}
