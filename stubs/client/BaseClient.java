package client;

/** Stand-in for Play services' BaseGmsClient as AdMob uses it (obfuscated), which no registry serves here in a usable form: the connected service's binder interface. */
public abstract class BaseClient {
    public abstract Object getService();
}
