/*
 * Message type holding a ConfigMessage plus int fields, driven through dynamicMethod, with a
 * single default instance registered when the class initialises.
 */
package app.proto;

import app.shared.SharedConstants;

public final class ProtoMessageC extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoMessageC DEFAULT_INSTANCE;
        private int bitField;
        private ConfigMessage config;
        private int count;
        private int flags;

        @Override // app.proto.GeneratedMessageLite
        public final Object dynamicMethod(int i, Object obj) {
            // Code minus one picks the request: 0 yields byte 1, 2 a RawMessageInfo referencing
            // SharedConstants.verifier, 3 a new instance, 4 a ProtoMessageCBuilder, 5 the default,
            // and 1 or unknown codes null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    return null;
                case 2:
                    Object[] objArr = {"", "", SharedConstants.verifier, "", ""};
                    ProtoMessageC defaultInstance = ProtoMessageC.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new ProtoMessageC();
                case 4:
                    return new ProtoMessageCBuilder(2);
                case 5:
                    return ProtoMessageC.DEFAULT_INSTANCE;
            }
        }

        static {
            ProtoMessageC defaultInstance = new ProtoMessageC();
            // Stored first so getDefaultInstance and request 5 return the registered object.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProtoMessageC.class, defaultInstance);
        }

        public static ProtoMessageC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}
