/*
 * Feeds Tink key serializations to three parseKey implementations: CommonUtils for AES-EAX,
 * MiscUtils for HMAC and SharedHelpers for AES-GCM. It checks the parameters they build and the
 * exact messages of their refusals. Key protos are built with Tink's shaded protobuf classes, then
 * wrapped with a type URL, an output prefix and an optional id. Refusals cover wrong sizes,
 * unmapped enum values, nonzero versions, unreadable bytes and a type URL meant for another
 * parser.
 */
package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.core.AesEaxParameters;
import app.core.ProtoKeySerialization;
import app.core.HmacHashType;
import app.core.HmacVariant;
import app.core.AesGcmVariant;
import app.core.HmacParameters;
import app.core.AesGcmParameters;
import app.core.Key;
import app.core.AesEaxVariant;
import app.media.util.MiscUtils;
import app.util.helpers.CommonUtils;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import org.junit.Test;

public class KeyParsersTest {
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private static final String HMAC = "type.googleapis.com/google.crypto.tink.HmacKey";
    private static final String GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    /** An AdMob serialization, its output prefix type kept as the proto number plus one. */
    private static ProtoKeySerialization serialization(String typeUrl, byte[] value, OutputPrefixType prefix, Integer id) {
        return new ProtoKeySerialization(typeUrl, value, prefix.getNumber() + 1, id);
    }

    /**
     * Builds a serialized HmacKey with a 32-byte key value; only the version, hash and tag size
     * vary.
     */
    private static byte[] hmac(int version, HashType hash, int tagSize) {
        return com.google.crypto.tink.proto.HmacKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(new byte[32]))
                .setParams(HmacParams.newBuilder().setHash(hash).setTagSize(tagSize)).build().toByteArray();
    }

    /**
     * No params are set, so only the version and the key value length vary.
     */
    private static byte[] gcm(int version, int keySize) {
        return com.google.crypto.tink.proto.AesGcmKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(new byte[keySize]))
                .build().toByteArray();
    }

    /**
     * The version is left unset, so it reads as the proto default 0.
     */
    private static byte[] eax(int keySize, int ivSize) {
        return com.google.crypto.tink.proto.AesEaxKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[keySize]))
                .setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build().toByteArray();
    }

    /**
     * Accepts any exception type and returns only its message, so the tests pin the wording but
     * not the class.
     */
    private static String refusal(ThrowingParse parse) {
        return assertThrows(Exception.class, parse::run).getMessage();
    }

    private interface ThrowingParse {
        void run() throws Exception;
    }

    @Test
    public void aesEaxParserAcceptsItsKeyAndIvSizesAndRefusesOthers() throws Exception {
        CommonUtils parser = new CommonUtils();
        for (int iv : new int[] {12, 16}) {
            // The tag size comes out as 16 whatever the IV size, and the TINK prefix maps to the
            // TINK variant.
            AesEaxParameters parameters = (AesEaxParameters) parser.parseKey(serialization(EAX, eax(32, iv), OutputPrefixType.TINK, 7)).parameters;
            assertEquals(iv, parameters.ivSize);
            assertEquals(16, parameters.tagSize);
            assertSame(AesEaxVariant.TINK, parameters.variant);
        }
        // Key size 16 is valid, so only the 8-byte IV triggers the refusal; the next case keeps a
        // valid IV of 12 so that only the 20-byte key is at fault.
        assertEquals("Invalid IV size in bytes 8; acceptable values have 12 or 16 bytes", refusal(() -> parser.parseKey(serialization(EAX, eax(16, 8), OutputPrefixType.TINK, 7))));
        assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported", refusal(() -> parser.parseKey(serialization(EAX, eax(20, 12), OutputPrefixType.TINK, 7))));
        assertEquals("Wrong type URL in call to AesEaxParameters.parseParameters", refusal(() -> parser.parseKey(serialization(GCM, gcm(0, 16), OutputPrefixType.TINK, 7))));
    }

    @Test
    public void hmacParserMapsHashesAndPrefixesAndRefusesWhatItCannotRead() throws Exception {
        MiscUtils parser = new MiscUtils();
        // SHA384 with a 24-byte tag under the TINK prefix; id 7 becomes the key's id requirement.
        Key key = parser.parseKey(serialization(HMAC, hmac(0, HashType.SHA384, 24), OutputPrefixType.TINK, 7));
        HmacParameters parameters = (HmacParameters) key.parameters;
        assertSame(HmacHashType.SHA384, parameters.hashType);
        assertSame(HmacVariant.TINK, parameters.variant);
        assertEquals(24, parameters.tagSize);
        assertEquals(Integer.valueOf(7), key.idRequirement);
        // RAW maps to NO_PREFIX and goes with a null id.
        HmacParameters raw = (HmacParameters) parser.parseKey(serialization(HMAC, hmac(0, HashType.SHA224, 16), OutputPrefixType.RAW, null)).parameters;
        assertSame(HmacHashType.SHA224, raw.hashType);
        assertSame(HmacVariant.NO_PREFIX, raw.variant);

        // UNKNOWN_HASH and UNKNOWN_PREFIX are valid proto values with no mapping, so parsing fails
        // and the message carries the enum's name.
        assertEquals("Unable to parse HashType: UNKNOWN_HASH",
                refusal(() -> parser.parseKey(serialization(HMAC, hmac(0, HashType.UNKNOWN_HASH, 16), OutputPrefixType.TINK, 7))));
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX",
                refusal(() -> parser.parseKey(serialization(HMAC, hmac(0, HashType.SHA256, 16), OutputPrefixType.UNKNOWN_PREFIX, 7))));
        // Everything else is valid; only version 1 is refused.
        assertEquals("Only version 0 keys are accepted", refusal(() -> parser.parseKey(serialization(HMAC, hmac(1, HashType.SHA256, 16), OutputPrefixType.TINK, 7))));
        // Tag 10 opens field 1 as length-delimited with length 5, but only one byte follows, so
        // the proto read fails.
        assertEquals("Parsing HmacKey failed", refusal(() -> parser.parseKey(serialization(HMAC, new byte[] {10, 5, 1}, OutputPrefixType.TINK, 7))));
        assertEquals("Wrong type URL in call to HmacProtoSerialization.parseKey", refusal(() -> parser.parseKey(serialization(GCM, gcm(0, 16), OutputPrefixType.TINK, 7))));
    }

    @Test
    public void aesGcmParserAcceptsItsKeySizesAndRefusesOthers() throws Exception {
        SharedHelpers parser = new SharedHelpers();
        for (int size : new int[] {16, 24, 32}) {
            // Each AES key size yields a 12-byte IV and a 16-byte tag, and the LEGACY prefix maps
            // to the CRUNCHY variant.
            AesGcmParameters parameters = (AesGcmParameters) parser.parseKey(serialization(GCM, gcm(0, size), OutputPrefixType.LEGACY, 3)).parameters;
            assertEquals(size, parameters.keySize);
            assertEquals(12, parameters.ivSize);
            assertEquals(16, parameters.tagSize);
            assertSame(AesGcmVariant.CRUNCHY, parameters.variant);
        }
        // With RAW and no id, the parsed key has no id requirement.
        assertNull(parser.parseKey(serialization(GCM, gcm(0, 16), OutputPrefixType.RAW, null)).idRequirement);
        assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported",
                refusal(() -> parser.parseKey(serialization(GCM, gcm(0, 20), OutputPrefixType.TINK, 3))));
        assertEquals("Only version 0 keys are accepted", refusal(() -> parser.parseKey(serialization(GCM, gcm(1, 16), OutputPrefixType.TINK, 3))));
        // Tag 26 is field 3, length-delimited, and claims 9 bytes with none after it.
        assertEquals("Parsing AesGcmKey failed", refusal(() -> parser.parseKey(serialization(GCM, new byte[] {26, 9}, OutputPrefixType.TINK, 3))));
    }
}
