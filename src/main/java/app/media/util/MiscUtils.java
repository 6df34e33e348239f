package app.media.util;

import android.graphics.Color;
import android.text.TextUtils;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.AppHolder;
import worker.Downloads;
import kotlin.text.StringsKt;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import kotlin.collections.EmptyList;
import download.DownloadTracker;
import app.ui.items.MediaItem;
import playlist.PlaybackQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.realm.kotlin.internal.RealmImpl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MiscUtils {
    public static final MiscUtils firstInstance = new MiscUtils();
    public static final MiscUtils secondInstance = new MiscUtils();
    public static final MiscUtils thirdInstance = new MiscUtils();
    public static final MiscUtils fourthInstance = new MiscUtils();
    public static final MiscUtils fifthInstance = new MiscUtils();
    public static final MiscUtils sixthInstance = new MiscUtils();

    public MiscUtils() {}

    public MiscUtils(Object arg) {}

    /**
     * Accent colour is used only when the item's id is non-empty and matches the id of the item
     * currently held by the playlist manager. Otherwise the colour is white if tv_title is found under this
     * view, else colorNormal.
     */
    public static final void setTitleColor(AppCompatTextView appText, MediaItem vbMedia) {
        Intrinsics.checkNotNullParameter(appText, "appText");
        Intrinsics.checkNotNullParameter(vbMedia, "vbMedia");
        try {
            int color;
            if (!TextUtils.isEmpty(vbMedia.getMediaId())) {
                MyApp app = AppHolder.instance;
                PlaybackQueue holder = app.getPlaylistManager();
                String currentId = null;
                if ((holder != null ? (MediaItem) holder.getCurrentItem() : null) != null) {
                    PlaybackQueue currentHolder = app.getPlaylistManager();
                    if (currentHolder != null) {
                        MediaItem current = (MediaItem) currentHolder.getCurrentItem();
                        if (current != null) {
                            currentId = current.getMediaId();
                        }
                    }
                    if (StringsKt.equals(currentId, vbMedia.getMediaId(), false)) {
                        color = androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorAccent);
                    } else {
                        color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
                    }
                } else {
                    color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
                }
            } else {
                color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
            }
            appText.setTextColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final void updateDownloadButton(AppCompatButton button, String musicId) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        final DownloadTracker tracker = Downloads.tracker;
        Set schema = kotlin.collections.SetsKt.setOf(Reflection.getOrCreateKotlinClass(MediaDownloadedRealmModel.class));
        io.realm.kotlin.log.LogLevel logLevel = io.realm.kotlin.log.LogLevel.WARN;
        List customLoggers = EmptyList.INSTANCE;
        // A new realm is opened from this configuration on every call, using "default.realm" in
        // the app files directory with only MediaDownloadedRealmModel in the schema.
        String directory = io.realm.kotlin.internal.platform.SystemUtilsAndroidKt.appFilesDirectory();
        ArrayList loggers = new ArrayList<>();
        int loggerDefaults = 0;
        io.realm.kotlin.log.LogLevel systemLogLevel = io.realm.kotlin.log.LogLevel.NONE;
        loggers.add(new io.realm.kotlin.internal.platform.LogCatLogger(systemLogLevel));
        loggers.addAll(customLoggers);
        io.realm.kotlin.internal.RealmConfigurationImpl configuration = new io.realm.kotlin.internal.RealmConfigurationImpl(directory, "default.realm", schema, new io.realm.kotlin.LogConfiguration(logLevel, loggers), Long.MAX_VALUE,
                io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"), io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"));
        io.realm.kotlin.Realm realm = io.realm.kotlin.Realm.Companion.open(configuration);
        Object[] args = {musicId};
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(MediaDownloadedRealmModel.class);
        Object[] queryArgs = Arrays.copyOf(args, 1);
        // Highlighted only when the track is neither stored nor being downloaded
        final int color;
        // musicId is bound as $0 rather than pasted into the query text, so quotes in an id cannot
        // change the query.
        color = (((List) ((io.realm.kotlin.query.RealmQuery) ((RealmImpl) realm).query(modelClass, "id == $0", queryArgs)).find()).isEmpty()
                && !tracker.isDownloading(musicId)
        ) ? Color.parseColor("#5a9af8") : Color.GRAY;
        button.setTextColor(color);
    }

    public static final void loadImageInto(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(((RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate()).disallowHardwareConfig()).into(appCompatImageView);
    }

    public static final void loadImageWithCache(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(((RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate()).disallowHardwareConfig()).into(appCompatImageView);
    }

    public static final void loadImageDefault(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(((RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate()).disallowHardwareConfig()).into(appCompatImageView);
    }
}
