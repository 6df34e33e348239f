/*
 * Message type with count, flags and size fields, driven through dynamicMethod, with one default
 * instance registered during class initialisation.
 */
package app.proto;

import app.media.util.MiscUtils;

public final class ProtoMessageD extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoMessageD DEFAULT_INSTANCE;
        private int bitField;
        private int count;
        private int flags;
        private int size;

        @Override // app.proto.GeneratedMessageLite
        public final Object dynamicMethod(int i, Object obj) {
            // Code minus one chooses the action: 0 returns byte 1, 2 a RawMessageInfo referencing
            // MiscUtils.fifthInstance, 3 a new instance, 4 a ProtoMessageDBuilder, 5 the default,
            // and any other code null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    return null;
                case 2:
                    Object[] objArr = {"", "", MiscUtils.fifthInstance, "", ""};
                    ProtoMessageD defaultInstance = ProtoMessageD.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new ProtoMessageD();
                case 4:
                    return new ProtoMessageDBuilder(1);
                case 5:
                    return ProtoMessageD.DEFAULT_INSTANCE;
            }
        }

        static {
            ProtoMessageD defaultInstance = new ProtoMessageD();
            // Stored first so getDefaultInstance and request 5 return the registered object.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProtoMessageD.class, defaultInstance);
        }

        public static ProtoMessageD getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}
