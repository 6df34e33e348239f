package common;

/** Stand-in for a Play services remote call (obfuscated, RemoteCall), which no registry serves here: runs against the client and completes the task. */
public interface ResultHandler {
    void handle(Object client, Object completion) throws android.os.RemoteException;
}
