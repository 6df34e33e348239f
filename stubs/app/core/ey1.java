package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser as AdMob ships it (obfuscated), which no registry serves here. */
public interface ey1 {
    tb1 j(hz1 serialization) throws GeneralSecurityException;
}
