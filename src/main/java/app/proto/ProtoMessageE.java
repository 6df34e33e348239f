/*
 * Message type with two repeated ItemMessage lists plus int fields, driven through dynamicMethod,
 * with one default instance registered when the class loads.
 */
package app.proto;

import app.view.ViewBindings;

public final class ProtoMessageE extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoMessageE DEFAULT_INSTANCE;
        private int bitField;
        private int count;
        private RepeatedField items;
        private RepeatedField pendingItems;
        private int tag;

        @Override // app.proto.GeneratedMessageLite
        public final Object dynamicMethod(int i, Object obj) {
            // Code minus one selects the action: 0 returns byte 1, 2 a RawMessageInfo naming
            // ItemMessage.class twice, 3 a new instance, 4 a ProtoMessageEBuilder, 5 the default,
            // and anything else null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    return null;
                case 2:
                    Object[] objArr = {"", "", ViewBindings.defaultKdHolder, "", ItemMessage.class, "", ItemMessage.class, ""};
                    ProtoMessageE defaultInstance = ProtoMessageE.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objArr);
                case 3:
                    return new ProtoMessageE();
                case 4:
                    return new ProtoMessageEBuilder(3);
                case 5:
                    return ProtoMessageE.DEFAULT_INSTANCE;
            }
        }

        static {
            ProtoMessageE defaultInstance = new ProtoMessageE();
            // Assigned before registration so every access path yields one object.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProtoMessageE.class, defaultInstance);
        }

        public ProtoMessageE() {
            // Both lists start as the same LiteEmptyLists.EMPTY object, so a new instance, the
            // default included, never starts with a null list.
            RepeatedField emptyList = LiteEmptyLists.EMPTY;
            this.items = emptyList;
            this.pendingItems = emptyList;
        }

        public static ProtoMessageE getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}
