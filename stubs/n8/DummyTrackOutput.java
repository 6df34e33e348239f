package n8;

/** Stand-in for ExoPlayer's DummyTrackOutput, which no registry serves here: drops the samples it is given. */
public final class DummyTrackOutput implements app.core.TrackOutput {
    public long bytesDropped;

    @Override
    public void sampleData(byte[] data, int length) {
        bytesDropped += length;
    }
}
