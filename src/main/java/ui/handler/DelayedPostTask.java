package ui.handler;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts an update to the owner's UI handler and, while the owner has a worker handler,
 * schedules the owner's repeating task again after one second.
 */
public final class DelayedPostTask implements Runnable {

  public final SingerAdapter owner;
  public DelayedPostTask (SingerAdapter owner) {
    super ();
    this.owner = owner ;
  }
  @Override
  public void run() {
    SingerAdapter adapter;
    adapter = this.owner ;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // The UI update is posted on every run, even when no worker handler is set.
    adapter.uiHandler.post(adapter::applyFilter);
    Object lock = adapter.lock;

    Intrinsics.checkNotNull(lock);
    // The worker handler is read under the lock; once it is null, this task is not rescheduled and
    // the one-second cycle stops.
    synchronized (lock) {
      Handler workerHandler = adapter.workerHandler;
      if (workerHandler != null)
        workerHandler.postDelayed(adapter.repeatTask, 1000);

    }
  }
}
