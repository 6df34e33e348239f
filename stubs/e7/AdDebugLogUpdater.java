package e7;

import android.content.Context;
import android.provider.Settings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;

/** Stand-in for AdMob's AdDebugLogUpdater, which no registry serves here: reads in the background whether developer settings allow debug logging, and keeps the answer in k20.c. */
public final class AdDebugLogUpdater {
    private static final ListeningExecutorService EXECUTOR = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    public final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public ListenableFuture updateEnablement() {
        return EXECUTOR.submit(() -> {
            boolean enabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            synchronized (app.core.k20.b) {
                app.core.k20.c = enabled;
            }
            return enabled;
        });
    }
}
