package n8;

/** Stand-in for ExoPlayer's DummyTrackOutput (obfuscated), which no registry serves here: drops the samples it is given. */
public final class e_2 implements app.core.b0_2 {
    public long bytesDropped;

    @Override
    public void sampleData(byte[] data, int length) {
        bytesDropped += length;
    }
}
