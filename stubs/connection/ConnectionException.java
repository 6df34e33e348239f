package connection;

/** Stand-in for Play services' GooglePlayServicesNotAvailableException as AdMob uses it (obfuscated), which no registry serves here. */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
