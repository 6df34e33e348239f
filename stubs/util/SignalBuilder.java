package util;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for AdMob's view signal builder (obfuscated), which no registry serves here: sizes, visibility and state of the ad's views as JSON. */
public final class SignalBuilder {
    public static JSONObject buildAdViewSignal(Context context, View view) throws JSONException {
        JSONObject signal = new JSONObject();
        if (view != null) {
            signal.put("width", view.getWidth()).put("height", view.getHeight()).put("visible", view.isShown());
        }
        return signal;
    }

    public static JSONObject buildAssetViewSignal(Context context, Map assets, Map clickableAssets, View adView, Object unused) throws JSONException {
        JSONObject signal = new JSONObject();
        for (Object entry : assets.entrySet()) {
            Map.Entry asset = (Map.Entry) entry;
            Object view = asset.getValue() instanceof java.lang.ref.Reference ? ((java.lang.ref.Reference) asset.getValue()).get() : asset.getValue();
            JSONObject assetSignal = buildAdViewSignal(context, view instanceof View ? (View) view : null);
            signal.put(String.valueOf(asset.getKey()), assetSignal.put("clickable", clickableAssets.containsKey(asset.getKey())));
        }
        return signal;
    }

    public static JSONObject buildScrollViewSignal(View view) throws JSONException {
        boolean inScrollView = false;
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            inScrollView |= parent instanceof ScrollView;
        }
        return new JSONObject().put("contained_in_scroll_view", inScrollView);
    }

    public static JSONObject buildLockScreenSignal(Context context, View view) throws JSONException {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return new JSONObject().put("is_locked", keyguard != null && keyguard.isKeyguardLocked());
    }

    public static JSONObject buildClickSignal(Object unused, Context context, Object origin, Object location) throws JSONException {
        return new JSONObject().put("click_origin", String.valueOf(origin)).put("click_location", String.valueOf(location));
    }
}
