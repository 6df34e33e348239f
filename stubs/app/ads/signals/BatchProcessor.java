package app.ads.signals;

import app.core.Frame;
import java.util.ArrayDeque;

/** Stand-in for an AdMob batching helper (obfuscated), which no registry serves here: moves a queue's items onto a frame under a tag. */
public class BatchProcessor {
    public void flushQueue(Frame frame, ArrayDeque queue, String tag) {
        while (!queue.isEmpty()) {
            frame.add(tag, queue.poll());
        }
    }
}
