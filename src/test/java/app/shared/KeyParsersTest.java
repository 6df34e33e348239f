package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.util.helpers.CommonUtils;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.security.GeneralSecurityException;
import org.junit.Test;

public class KeyParsersTest {
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";

    private static ProtoKeySerialization eax(int keySize, int ivSize) throws GeneralSecurityException {
        ByteString key = com.google.crypto.tink.proto.AesEaxKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[keySize]))
                .setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build().toByteString();
        return ProtoKeySerialization.create(EAX, key, KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, 7);
    }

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
            AesEaxKey key = (AesEaxKey) parser.parseKey(eax(32, iv), null);
            assertEquals(iv, key.getParameters().getIvSizeBytes());
            assertEquals(16, key.getParameters().getTagSizeBytes());
            assertEquals(AesEaxParameters.Variant.TINK, key.getParameters().getVariant());
        }
        assertEquals("Invalid IV size in bytes 8; acceptable values have 12 or 16 bytes", refusal(() -> parser.parseKey(eax(16, 8), null)));
        assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported", refusal(() -> parser.parseKey(eax(20, 12), null)));
        assertEquals("Wrong type URL in call to AesEaxParameters.parseParameters", refusal(() -> parser.parseKey(ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesGcmKey", ByteString.EMPTY, KeyMaterialType.SYMMETRIC, OutputPrefixType.TINK, 7), null)));
    }
}
