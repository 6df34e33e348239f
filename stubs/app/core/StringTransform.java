package app.core;

/** Stand-in for AdMob's shaded Guava Function (obfuscated), which no registry serves here. */
public interface StringTransform {
    Object apply(Object input);
}
