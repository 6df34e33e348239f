/*
 * Builds a JSON object of view signals for the service's ad view and passes it, with the stored
 * function name, to the callback given as input. The asset view, ad view, scroll view and lock
 * screen signals are always added. The click signal is added only when the name matches the
 * publisher custom-rendered click signals function. The callbacks array needs at least one slot.
 */
package app.ads.signals;

import android.content.Context;

import java.util.Map;

import app.core.JsCallback;
import app.core.JsonTransform;
import app.core.SignalResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.SignalBuilder;

public final class SignalJsonFunction implements JsonTransform {
    public final AdSignalService signalSource;
    public final JsCallback[] callbacks;
    public final String functionName;

    public SignalJsonFunction(AdSignalService signalSource, JsCallback[] callbacks, String functionName) {
        this.signalSource = signalSource;
        this.callbacks = callbacks;
        this.functionName = functionName;
    }

    @Override
    public final SignalResult collectSignals(Object inputValue) throws JSONException {
        JsCallback callback = (JsCallback) inputValue;
        // Hands the received callback back to the caller through the shared array.
        callbacks[0] = callback;
        Context context = signalSource.context;
        Map assetViews = signalSource.viewBundle.assetViews;
        // The asset view map is passed as both the first and second map argument.
        JSONObject assetViewSignal = SignalBuilder.buildAssetViewSignal(context, assetViews, assetViews, signalSource.viewBundle.adView, null);
        JSONObject adViewSignal = SignalBuilder.buildAdViewSignal(signalSource.context, signalSource.viewBundle.adView);
        JSONObject scrollViewSignal = SignalBuilder.buildScrollViewSignal(signalSource.viewBundle.adView);
        JSONObject lockScreenSignal = SignalBuilder.buildLockScreenSignal(signalSource.context, signalSource.viewBundle.adView);
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);
        // Calling equals on the literal avoids an exception when functionName is null.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(functionName)) {
            signals.put("click_signal", SignalBuilder.buildClickSignal(null, signalSource.context, signalSource.clickOrigin, signalSource.clickLocation));
        }
        // The callback's result is returned directly as this method's result.
        return callback.invoke(functionName, signals);
    }
}
