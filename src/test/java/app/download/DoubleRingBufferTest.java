/*
 * Checks that DoubleRingBuffer's weighted average favours the newest values and that only the last
 * five added values are kept.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleRingBufferTest {
    @Test
    public void weightedAverageWeighsNewestValuesMost() {
        DoubleRingBuffer buffer = new DoubleRingBuffer();
        buffer.add(10);
        buffer.add(20);
        buffer.add(30);
        assertEquals((30 * 3 + 20 * 2 + 10) / 6.0, DoubleRingBuffer.weightedAverage(buffer), 1e-9);
    }

    @Test
    public void onlyTheLastFiveValuesCountPastTheArraysEnd() {
        DoubleRingBuffer buffer = new DoubleRingBuffer();
        for (int i = 1; i <= 20; i++) buffer.add(i);
        assertEquals(5, buffer.size());
        // Of 1 to 20, only 16 to 20 remain. They are weighted 1 to 5 from oldest to newest, so the
        // weighted sum is divided by 1+2+3+4+5 = 15.
        assertEquals((16 + 17 * 2 + 18 * 3 + 19 * 4 + 20 * 5) / 15.0, DoubleRingBuffer.weightedAverage(buffer), 1e-9);
    }
}
