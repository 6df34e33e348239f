package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Stand-in for Tink's EngineWrapper as AdMob ships it, which no registry serves here: a JCE engine of the given algorithm, from the given provider or, for null, the platform's. */
public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
