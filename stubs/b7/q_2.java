package b7;

/** Stand-in for AdMob's runtime singleton (obfuscated), which no registry serves here: its clock and its service state. */
public final class q_2 {
    public static final q_2 C = new q_2();
    public final Object j = new Object();
    public final Service m = new Service();

    /** Whether the ad service is in use. */
    public static final class Service {
        public volatile boolean enabled;

        public boolean g() {
            return enabled;
        }
    }
}
