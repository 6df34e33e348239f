package app.core;

import com.google.common.hash.Hashing;
import java.nio.charset.StandardCharsets;

/** Stand-in for AdMob's word hasher (obfuscated), which no registry serves here: the 32-bit Murmur3 hash of a word's UTF-8 bytes. */
public final class WordHasher {
    public static int hash(String word) {
        return Hashing.murmur3_32_fixed().hashString(word, StandardCharsets.UTF_8).asInt();
    }
}
