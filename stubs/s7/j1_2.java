package s7;

/** Stand-in for a Play services cast helper (obfuscated), which no registry serves here: a media route category made of a category, an application id and optional namespaces. */
public final class j1_2 {
    public final String category;
    public final String applicationId;
    public final java.util.Collection<String> namespaces;

    public j1_2(String category, String applicationId, java.util.Collection<String> namespaces) {
        this.category = category;
        this.applicationId = applicationId;
        this.namespaces = namespaces;
    }

    public static String a(j1_2 route) {
        StringBuilder text = new StringBuilder(route.category);
        if (route.applicationId != null) {
            text.append('/').append(route.applicationId);
        }
        if (route.namespaces != null && !route.namespaces.isEmpty()) {
            text.append('/').append(String.join(",", route.namespaces));
        }
        return text.toString();
    }
}
