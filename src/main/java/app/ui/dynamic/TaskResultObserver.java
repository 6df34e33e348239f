/*
 * LiveData observer shared by three screens, where kind decides how a loaded Result is applied to
 * owner. Kind 0 appends media to DynamicFragment's list, kind 1 does the same for
 * SearchSongActivity's results, and any other kind saves a list into a local Realm database before
 * the splash screen moves on. Both paging kinds clear current items when offset is 0 and advance
 * offset by pageSize after each non-empty page, so a reset to offset 0 yields a fresh list. The
 * owner's type must match kind, or the cast throws ClassCastException.
 */
package app.ui.dynamic;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.items.MediaItem;

import kotlin.collections.SetsKt;

import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.data.model.realm.SongCategoryRealmModel;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import io.realm.kotlin.Realm;
import io.realm.kotlin.LogConfiguration;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lang.Result;

import io.realm.kotlin.log.LogLevel;

import io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt;

import io.realm.kotlin.internal.platform.LogCatLogger;
import io.realm.kotlin.internal.platform.SystemUtilsAndroidKt;

import io.realm.kotlin.internal.RealmConfigurationImpl;
import io.realm.kotlin.internal.RealmImpl;

import kotlin.jvm.internal.Reflection;

import transactions.SaveListTransaction;

public final class TaskResultObserver
        implements Observer {
    /**
     * 0, 1 or any other value; selects the branch in onChanged and the type owner is cast to.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                DynamicFragment dynamicFragment = (DynamicFragment) this.owner;
                Result result = (Result) object;
                boolean succeeded = !(result.value instanceof Result.Failure);
                // Loading is hidden for failures too, but a failure leaves items and offset
                // untouched.
                dynamicFragment.showLoading(false);
                if (succeeded) {
                    Object value = result.value;
                    List list = (List) (value instanceof Result.Failure ? null : value);
                    // Example: offset 0, pageSize 20, 20 items shown and 15 received: the old
                    // items are cleared, offset becomes 20 and the 15 are appended. An empty page
                    // changes nothing, so offset stops advancing at the end of data.
                    if (list != null && !list.isEmpty()) {
                        if (dynamicFragment.offset == 0 && dynamicFragment.adapterData.items.size() > 0) {
                            dynamicFragment.adapterData.items.clear();
                        }
                        // The empty layout is only hidden here; an empty or failed result leaves
                        // its visibility as it was.
                        dynamicFragment.binding.contentView.emptyLayout.setVisibility(View.GONE);
                        dynamicFragment.offset += dynamicFragment.pageSize;
                    }
                    if (list != null) {
                        for (MediaModel mediaModel : (List<MediaModel>) list) {
                            MediaItem mediaItem = new MediaItem(mediaModel);
                            dynamicFragment.adapterData.addMedia(mediaItem);
                        }
                    }
                }
                return;
            }
            case 1: {
                SearchSongActivity searchSongActivity = (SearchSongActivity) this.owner;
                Result result = (Result) object;
                // Unlike kind 0, an empty or null list falls through to updateEmptyView(true);
                // only a non-empty page returns early.
                if (!(result.value instanceof Result.Failure)) {
                    searchSongActivity.updateEmptyView(false);
                    searchSongActivity.setProgressVisible(false);
                    Object value = result.value;
                    List list = (List) (!(value instanceof Result.Failure) ? value : null);
                    if (list != null && !list.isEmpty()) {
                        if (searchSongActivity.offset == 0 && searchSongActivity.songList.items.size() > 0) {
                            searchSongActivity.songList.items.clear();
                        }
                        searchSongActivity.offset += searchSongActivity.pageSize;
                        for (MediaModel mediaModel : (List<MediaModel>) list) {
                            MediaItem mediaItem = new MediaItem(mediaModel);
                            searchSongActivity.songList.addMedia(mediaItem);
                        }
                        return;
                    }
                } else {
                    // A failure only hides progress here, then also reaches updateEmptyView(true).
                    searchSongActivity.setProgressVisible(false);
                }
                searchSongActivity.updateEmptyView(true);
                return;
            }
            default: {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.owner;
                Result result = (Result) object;
                Object value = result.value;
                boolean failed = value instanceof Result.Failure;
                if (!failed) {
                    List list = (List) (!failed ? value : null);
                    // Only a non-empty successful list is saved; a failure or empty list goes
                    // straight to openNextScreen.
                    if (list != null && !list.isEmpty()) {
                        // store the loaded list in the default realm
                        Set schema = SetsKt.setOf(Reflection.getOrCreateKotlinClass(SongCategoryRealmModel.class));
                        LogLevel logLevel = LogLevel.WARN;
                        EmptyList extraLoggers = EmptyList.INSTANCE;
                        String directory = SystemUtilsAndroidKt.appFilesDirectory();
                        // The logcat logger gets level NONE while the configuration uses WARN; the
                        // extra logger list is empty, so the logcat logger is the only one.
                        ArrayList loggers = new ArrayList<>();
                        LogLevel defaultLoggerLevel = LogLevel.NONE;
                        loggers.add(new LogCatLogger(defaultLoggerLevel));
                        loggers.addAll(extraLoggers);
                        RealmConfigurationImpl config = new RealmConfigurationImpl(directory, "default.realm", schema,
                                new LogConfiguration(logLevel, loggers), Long.MAX_VALUE,
                                CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"), CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"));
                        // writeBlocking runs the transaction on the calling thread and blocks
                        // until it ends; if it throws, close and openNextScreen are skipped.
                        Realm realm = Realm.Companion.open(config);
                        SaveListTransaction transaction = new SaveListTransaction(list);
                        ((RealmImpl) realm).writeBlocking(transaction);
                        realm.close();
                    }
                }
                splashScreenActivity.openNextScreen();
                return;
            }
        }
    }

    /**
     * Argument order is owner then kind, the reverse of the field order.
     */
    public TaskResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
