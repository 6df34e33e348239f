package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's AesGcmKey proto as AdMob ships it, which no registry serves here, read from its wire format: version (field 1) and key value (field 3). */
public final class AesGcmKeyProto extends KeyProto {
    public static AesGcmKeyProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        AesGcmKeyProto key = new AesGcmKeyProto();
        key.parse(data, null);
        return key;
    }
}
