package io.realm.kotlin.internal.interop;

/** Stand-in for Realm Kotlin's interop class (obfuscated) whose static field the copy code reads to have the native library loaded; nothing is loaded here. */
public final class u_2 {
    public static int a;
}
