package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AdMob's signal result parser (obfuscated), which no registry serves here: reads keys 0, 1 and 2 of a map written as "{0=a, 1=b, 2=c}"; a missing or unreadable value is -1. */
public final class ParsedTriple {
    public final long first;
    public final long second;
    public final long third;

    public ParsedTriple(String text) {
        Map<String, Long> values = new HashMap<>();
        if (text != null && text.length() > 1) {
            for (String pair : text.substring(1, text.length() - 1).split(",")) {
                String[] keyValue = pair.split("=", 2);
                try {
                    values.put(keyValue[0].trim(), Long.parseLong(keyValue[1].trim()));
                } catch (RuntimeException ignored) {
                }
            }
        }
        this.first = values.getOrDefault("0", -1L);
        this.second = values.getOrDefault("1", -1L);
        this.third = values.getOrDefault("2", -1L);
    }
}
