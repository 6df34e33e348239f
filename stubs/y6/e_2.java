package y6;

/** Stand-in for AdMob's NativeCustomFormatAd (obfuscated), which no registry serves here, with its listeners. */
public interface e_2 {
    interface a_2 {
    }

    interface b_2 {
    }
}
