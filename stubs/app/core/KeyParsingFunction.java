package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser.KeyParsingFunction as AdMob ships it, which no registry serves here: what a key parser runs. */
public interface KeyParsingFunction {
    Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
