/*
 * Message type whose behaviour is entirely dispatch through dynamicMethod, plus one default
 * instance created and registered at class load. No code here reads or writes its six private
 * fields.
 */
package app.proto;

import app.common.CommonConstants;
import app.core.CoreConstants;

public final class ProtoMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoMessageA DEFAULT_INSTANCE;
        private int bitField;
        private int count;
        private boolean enabled;
        private int flags;
        private int level;
        private int size;

        @Override // app.proto.GeneratedMessageLite
        public final Object dynamicMethod(int i, Object obj) {
            // The request code minus one picks the action: 0 returns byte 1, 2 a RawMessageInfo, 3
            // a new message, 4 a new builder and 5 the shared default, while 1 and any other code
            // return null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    return null;
                case 2:
                    Object[] objArr = {"", "", CommonConstants.verifier, "", CoreConstants.verifier, "", b_2.p_2, "", ""};
                    ProtoMessageA defaultInstance = ProtoMessageA.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new ProtoMessageA();
                case 4:
                    return new ProtoMessageABuilder(0);
                case 5:
                    return ProtoMessageA.DEFAULT_INSTANCE;
            }
        }

        static {
            ProtoMessageA defaultInstance = new ProtoMessageA();
            // The field is set before registration, so getDefaultInstance, request 5 and the
            // registry all hold the same object.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProtoMessageA.class, defaultInstance);
        }

        public static ProtoMessageA getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}
