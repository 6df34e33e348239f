package tasks;

/** Stand-in for Play services' TaskCompletionSource as AdMob uses it (obfuscated), which no registry serves here: keeps the first error it is given. */
public class CompletionSink {
    public Exception error;

    public void setError(Exception error) {
        if (this.error == null) {
            this.error = error;
        }
    }
}
