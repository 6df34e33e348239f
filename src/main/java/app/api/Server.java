package app.api;

/**
 * The one setting of the server's address: the system property "khmermusicpro.server" (scheme://host[:port])
 * takes the place of the scheme and host of each address the code names; unset, the code's own addresses stay.
 */
public final class Server {
    public static String url(String address) {
        String server = System.getProperty("khmermusicpro.server");
        return server == null ? address : server + address.substring(address.indexOf('/', address.indexOf("://") + 3));
    }
}
