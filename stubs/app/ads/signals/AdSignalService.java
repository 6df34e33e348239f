package app.ads.signals;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import java.util.Map;

/** Stand-in for AdMob's native ad signal service (obfuscated), which no registry serves here: the ad's context, views and last click, and the URI parameter rules. */
public class AdSignalService {
    /** The ad's asset views by name and the ad view itself. */
    public static final class ViewBundle {
        public final Map assetViews;
        public final View adView;

        public ViewBundle(Map assetViews, View adView) {
            this.assetViews = assetViews;
            this.adView = adView;
        }
    }

    public final Context context;
    public final ViewBundle viewBundle;
    public Object clickOrigin;
    public Object clickLocation;

    public AdSignalService(Context context, ViewBundle viewBundle) {
        this.context = context;
        this.viewBundle = viewBundle;
    }

    public static Uri withQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** A URI gets the parameter only when it has none of that name yet. */
    public boolean shouldAppendParam(Uri uri) {
        return uri.isHierarchical() && uri.getQueryParameter("nas") == null;
    }
}
