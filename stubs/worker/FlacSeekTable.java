package worker;

/** Stand-in for ExoPlayer's FlacStreamMetadata.SeekTable as AdMob ships it, which no registry serves here: seek points as sample numbers and byte offsets. */
public final class FlacSeekTable {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public FlacSeekTable(long[] pointSampleNumbers, long[] pointOffsets, int kind) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
