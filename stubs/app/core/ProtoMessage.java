package app.core;

import app.proto.GeneratedMessageLite;

/** Stand-in for AdMob's shaded protobuf GeneratedMessageLite under its app.core name, which no registry serves here: dispatchMethod is its dynamicMethod. */
public abstract class ProtoMessage extends GeneratedMessageLite {
    public abstract Object dispatchMethod(int method, Object arg);

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return dispatchMethod(method, arg);
    }
}
