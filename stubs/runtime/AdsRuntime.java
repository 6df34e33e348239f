package runtime;

import android.content.Context;
import app.core.JsEngineCall;
import app.core.l20;
import util.DeviceUtils;

/** Stand-in for AdMob's runtime singleton (obfuscated), which no registry serves here: device utilities, the error reporter and the JS engine factory. */
public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final DeviceUtils deviceUtils = new DeviceUtils();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final EngineFactory engineFactory = new EngineFactory();

    /** Logs errors under a tag. */
    public static final class ErrorReporter {
        public void report(Throwable error, String tag) {
            l20.e(tag, error);
        }
    }

    /** Makes JS engines; each engine names the function a call runs. */
    public static final class EngineFactory {
        public Engine create(Context context, String version, Object options) {
            return new Engine();
        }
    }

    /** A JS engine. */
    public static final class Engine {
        public JsEngineCall newCall(String function, Object input, Object output) {
            return new JsEngineCall(function);
        }
    }
}
