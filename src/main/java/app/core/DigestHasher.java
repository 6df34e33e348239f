/*
 * Hashes a space-separated string. Each word goes through WordHasher, and the per-word hashes are
 * packed into a byte array whose layout depends on the word count. That array is digested with a
 * freshly created MessageDigest, and at most the first 4 digest bytes are returned.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends HashBase {
	public MessageDigest messageDigest;

	public final byte[] hashWords(String words) {
		String[] words2 = words.split(" ");
		int count = words2.length;
		int resultLength = 4;
		byte[] input;
		// One word: the full 32-bit hash as 4 little-endian bytes.
		if (count == 1) {
			int h = WordHasher.hash(words2[0]);
			ByteBuffer wrap = ByteBuffer.allocate(4);
			wrap.order(ByteOrder.LITTLE_ENDIAN);
			wrap.putInt(h);
			input = wrap.array();
		} else if (count < 5) {
			// Two to four words: 2 bytes per word, low byte first; three words give 6 bytes.
			input = new byte[count + count];
			for (int i = 0; i < words2.length; i++) {
				int h = WordHasher.hash(words2[i]);
				// fold the hash down to 16 bits
				int folded = h >> 16 ^ (char) h;
				byte[] bytes2 = { (byte) folded, (byte) (folded >> 8) };
				input[i + i] = bytes2[0];
				input[(i + i) + 1] = bytes2[1];
			}
		} else {
			// Five or more words: one byte per word, the XOR of its four hash bytes.
			input = new byte[count];
			for (int i = 0; i < words2.length; i++) {
				int h1 = WordHasher.hash(words2[i]);
				input[i] = (byte) (((h1 >> 8) & 0xff) ^ (h1 & 0xff) ^ ((h1 >> 16) & 0xff) ^ (h1 >> 24));
			}
		}
		synchronized (this.lock) {
			this.messageDigest = createDigest();
			MessageDigest digest = this.messageDigest;
			// An empty array is returned when no digest can be created.
			if (digest == null) {
				return new byte[0];
			}
			digest.reset();
			this.messageDigest.update(input);
			byte[] digest4 = this.messageDigest.digest();
			// The result is truncated to 4 bytes, or to the digest length if that is shorter.
			if (digest4.length <= 4) {
				resultLength = digest4.length;
			}
			byte[] buffer3 = new byte[resultLength];
			System.arraycopy(digest4, 0, buffer3, 0, resultLength);
			return buffer3;
		}
	}
}
