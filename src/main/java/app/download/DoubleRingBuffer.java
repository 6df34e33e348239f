/*
 * Keeps up to five recent double samples in a growable array whose live window runs from head to
 * tail, and computes a linearly weighted average of them that favours newer samples. Once five
 * values are held, add() advances head so the oldest drops out. When tail reaches the array's end,
 * add() compacts the window into a doubled array, so size() stays tail - head + 1 throughout.
 * weightedAverage walks the window from tail back to head.
 */
package app.download;

public final class DoubleRingBuffer {

    public double[] values = new double[16];

    /**
     * head and tail are both -1 while the buffer is empty, and the first add sets both to 0.
     */
    public int head = -1;

    public int tail = -1;

    // The newest value weighs size(), the one before it one less, down to 1 for the oldest.
    public static double weightedAverage(DoubleRingBuffer buffer) {
        int inclusionCount = buffer.size();
        int weight = 1;
        // An empty buffer throws here rather than yielding 0.
        if (inclusionCount < 1) {
            throw new IllegalArgumentException("inclusionCount cannot be less than 1.");
        }
        if (inclusionCount > buffer.size()) {
            throw new IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.");
        }
        double total = 0.0D;
        double weightSum = 0.0D;
        // This loop makes weightSum equal 1 + 2 + ... + n, which is 15 for five values.
        if (1 <= inclusionCount) {
            while (true) {
                weightSum += (double) weight;
                if (weight == inclusionCount) {
                    break;
                }
                weight++;
            }
        }
        int index = buffer.tail;
        int first = index - (inclusionCount - 1);
        if (index >= first) {
            while (true) {
                // Each value adds weight / weightSum of itself. For values 1, 2, 3 (oldest first),
                // weightSum is 6 and the result is 3/6*3 + 2/6*2 + 1/6*1 ≈ 2.33.
                total += inclusionCount / weightSum * buffer.values[index];
                inclusionCount--;
                if (index == first) {
                    return total;
                }
                index--;
            }
        }
        return total;
    }

    // Keeps the last five values; the array is compacted and doubled once the tail reaches its end.
    public final void add(double value) {
        // Advancing head drops the oldest value, so size() is five again after this add.
        if (size() == 5) {
            this.head++;
        }
        // With head 11 and tail 15, head first moves to 12. The four kept values are then copied
        // to indexes 0..3 of a 32-slot array, and the new value lands at index 4.
        if (this.tail == this.values.length - 1) {
            double[] newArr = new double[this.values.length * 2];
            int size = size();
            System.arraycopy(this.values, this.head, newArr, 0, size);
            this.values = newArr;
            this.head = 0;
            this.tail = size - 1;
        }
        int next = this.tail + 1;
        this.tail = next;
        // Only the very first add, where tail was -1, needs head set to 0.
        if (next == 0) {
            this.head = next;
        }
        this.values[next] = value;
    }

    public final int size() {
        if (this.tail == -1) {
            return 0;
        }
        return (this.tail - this.head) + 1;
    }
}
