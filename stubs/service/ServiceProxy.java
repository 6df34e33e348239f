package service;

import android.os.IBinder;
import app.proto.RemoteServiceProxy;

/** Stand-in for a Play services service proxy (obfuscated), which no registry serves here: a binder proxy with its interface descriptor. */
public class ServiceProxy extends RemoteServiceProxy {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
