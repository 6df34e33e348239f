package wrapper;

/** Stand-in for an AdMob holder (obfuscated), which no registry serves here: one value. */
public class BoxedValue {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }
}
