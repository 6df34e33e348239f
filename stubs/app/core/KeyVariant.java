package app.core;

/** What the Tink variant stand-ins share: the variant's name and whether a key of it carries an id, as all but NO_PREFIX do. */
abstract class KeyVariant {
    public final String name;
    public final boolean hasIdRequirement;

    KeyVariant(String name) {
        this.name = name;
        this.hasIdRequirement = !name.equals("NO_PREFIX");
    }

    @Override
    public String toString() {
        return name;
    }
}
