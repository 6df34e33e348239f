/*
 * Pins down DigestHasher.hashWords. It splits text into words and reduces each word's WordHasher
 * hash to a width chosen by the word count. It then returns the first four bytes of the MD5 of
 * those bytes. md5Prefix rebuilds that result by hand so each width can be checked. The other
 * tests check that one hasher shared by two threads keeps giving each input its own result, and
 * that ChannelSetTracker.initialize runs every listener in its set.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;

public class DigestHasherTest {
    /**
     * getInstance returns a new digest on each call, so this reference value shares no state with
     * the hasher.
     */
    private static byte[] md5Prefix(byte... input) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(input);
        return new byte[] {digest[0], digest[1], digest[2], digest[3]};
    }

    @Test
    public void hashesWordsIntoTheFirstFourDigestBytes() throws Exception {
        DigestHasher hasher = new DigestHasher();
        int hello = WordHasher.hash("hello");
        // one word: its 32-bit hash, little-endian
        assertArrayEquals(md5Prefix((byte) hello, (byte) (hello >> 8), (byte) (hello >> 16), (byte) (hello >> 24)), hasher.hashWords("hello"));
        // two to four words: each hash folded to 16 bits
        int world = WordHasher.hash("world");
        // The (char) cast keeps the low 16 bits, so h is the high half xored with the low half.
        // Only its two low bytes go into the digest.
        int h = hello >> 16 ^ (char) hello;
        int w = world >> 16 ^ (char) world;
        assertArrayEquals(md5Prefix((byte) h, (byte) (h >> 8), (byte) w, (byte) (w >> 8)), hasher.hashWords("hello world"));
        // five or more: one byte each, the xor of the hash's bytes
        byte[] folded = new byte[5];
        List<String> words = List.of("a", "b", "c", "d", "e");
        for (int i = 0; i < 5; i++) {
            int x = WordHasher.hash(words.get(i));
            // x >> 24 keeps the sign bits, but the cast to byte keeps only the low 8 bits, so they
            // do not affect the result.
            folded[i] = (byte) (((x >> 8) & 0xff) ^ (x & 0xff) ^ ((x >> 16) & 0xff) ^ (x >> 24));
        }
        assertArrayEquals(md5Prefix(folded), hasher.hashWords("a b c d e"));
    }

    @Test
    public void threadsSharingOneHasherEachGetTheirOwnWordsHash() throws Exception {
        DigestHasher hasher = new DigestHasher();
        String[] inputs = {"hello", "a b c d e"};
        // The expected values come from single-threaded calls made before the pool starts. Each
        // thread then checks 200,000 of its own results against them, so state leaking between the
        // threads' calls would show up as a mismatch.
        byte[][] expected = {hasher.hashWords(inputs[0]), hasher.hashWords(inputs[1])};
        ExecutorService pool = Executors.newFixedThreadPool(2);
        List<Future<Boolean>> runs = new ArrayList<>();
        for (int t = 0; t < 2; t++) {
            int which = t;
            runs.add(pool.submit(() -> {
                for (int i = 0; i < 200_000; i++) {
                    if (!Arrays.equals(expected[which], hasher.hashWords(inputs[which]))) return false;
                }
                return true;
            }));
        }
        // get waits for each run to finish and rethrows any exception it raised.
        for (Future<Boolean> run : runs) assertTrue(run.get());
        pool.shutdown();
    }

    @Test
    public void listenerSetInitializesEachListener() {
        int[] initialized = {0};
        worker.Initializable listener = () -> initialized[0]++;
        // Set.of needs distinct elements, and the two lambdas are distinct objects. A total of 1 +
        // 10 = 11 shows each listener ran exactly once.
        new ChannelSetTracker(java.util.Set.of(listener, (worker.Initializable) () -> initialized[0] += 10)).initialize();
        assertEquals(11, initialized[0]);
    }
}
