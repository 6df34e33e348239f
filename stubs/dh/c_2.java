package dh;

/** Stand-in for an R8-renamed holder class of a library the app bundles, which no registry serves under this name: one value. */
public final class c_2<T> {
    public final T value;

    public c_2(T value) {
        this.value = value;
    }
}
