package v6;

/** Stand-in for an AdMob class (obfuscated) that an ad loader's createAdapter returns, which no registry serves here. */
public abstract class o_2 {
}
