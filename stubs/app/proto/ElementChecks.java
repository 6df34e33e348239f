package app.proto;

/** Stand-in for AdMob's shaded Guava ObjectArrays.checkElementNotNull, which no registry serves here (Guava's is package-private). */
public final class ElementChecks {
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
