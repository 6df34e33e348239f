package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for AdMob's content hasher base (obfuscated), which no registry serves here: an MD5 digest, or null where the platform has none. */
public abstract class HashBase {
    public final Object lock = new Object();

    public MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
