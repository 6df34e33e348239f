package app.core;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Stand-in for AdMob's ad response loader (obfuscated), which no registry serves here: what the request chain reads and where it reports. */
public class ResponseLoader {
    /** Hears of a request's start, response and failure. */
    public interface RequestListener {
        void onRequestStarted(AdRequestInfo request);
        void onResponse(Object response);
        void onFailure(Throwable error);
    }

    /** Starts a pipeline stage on an input. */
    public static final class Stages {
        public StageBuilder begin(TaskStage stage, ListenableFuture input) {
            return new StageBuilder(stage, input);
        }
    }

    public final Context context;
    public final RequestListener listener;
    public final Executor executor;
    public final AdProxy proxy;
    public final Stages stages = new Stages();
    public Object httpConfig;
    public String engineVersion;
    public Object engineOptions;
    public StageFuture proxyFuture;

    public ResponseLoader(Context context, RequestListener listener, Executor executor, AdProxy proxy) {
        this.context = context;
        this.listener = listener;
        this.executor = executor;
        this.proxy = proxy;
    }
}
