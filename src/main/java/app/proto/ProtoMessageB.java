/*
 * Message type with a version field whose behaviour lives in dynamicMethod, plus one default
 * instance created and registered during class initialisation.
 */
package app.proto;

import app.media.util.MiscUtils;

public final class ProtoMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoMessageB DEFAULT_INSTANCE;
        private int bitField;
        private int version;

        @Override // app.proto.GeneratedMessageLite
        public final Object dynamicMethod(int i, Object obj) {
            // Code minus one selects the reply: 0 gives byte 1, 2 a RawMessageInfo over the
            // default instance and MiscUtils.fifthInstance, 3 a fresh message, 4 a
            // Builder4Message, 5 the default, anything else null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    return null;
                case 2:
                    Object[] objArr = {"", "", MiscUtils.fifthInstance};
                    ProtoMessageB defaultInstance = ProtoMessageB.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new ProtoMessageB();
                case 4:
                    return new Builder4Message(0);
                case 5:
                    return ProtoMessageB.DEFAULT_INSTANCE;
            }
        }

        static {
            ProtoMessageB defaultInstance = new ProtoMessageB();
            // Assigned before registering, so every path returns one shared object.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProtoMessageB.class, defaultInstance);
        }

        public static ProtoMessageB getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}
