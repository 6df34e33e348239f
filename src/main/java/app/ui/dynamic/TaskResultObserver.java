package app.ui.dynamic;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.core.ListContent;
import app.core.ListFragmentBinding;
import app.ui.items.MediaItem;

import collections.Sets;

import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.data.model.realm.SongCategoryRealmModel;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import database.RealmInstance;
import database.RealmLogConfig;

import defaults.SharedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lang.Result;

import logging.LogLevel;

import names.FileNames;

import platform.LevelLogger;
import platform.Storage;

import realmimpl.RealmConfig;
import realmimpl.RealmInstanceImpl;

import runtime.Reflection;

import transactions.SaveListTransaction;

/**
 * One observer serves three owners chosen by kind: 0 a DynamicFragment, 1 a SearchSongActivity,
 * anything else a SplashScreenActivity. A mismatched owner fails its cast.
 */
public final class TaskResultObserver
        implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                DynamicFragment dynamicFragment = (DynamicFragment) this.owner;
                Result result = (Result) object;
                boolean bl = !(result.value instanceof Result.ResultFailure);
                // Loading is hidden on failure too. Apart from that, a failed result changes
                // nothing.
                dynamicFragment.showLoading(false);
                if (bl) {
                    Object value = result.value;
                    List list = (List) (value instanceof Result.ResultFailure ? null : value);
                    if (list != null && !list.isEmpty()) {
                        // A result at offset 0 replaces the old items, and later pages append. An
                        // empty first page leaves the old items in place.
                        if (dynamicFragment.offset == 0 && dynamicFragment.adapterData.items.size() > 0) {
                            dynamicFragment.adapterData.items.clear();
                        }
                        ListFragmentBinding binding = dynamicFragment.binding;
                        ((ConstraintLayout) ((ListContent) binding.content).emptyLayout).setVisibility(8);
                        // The offset moves only on a non-empty page. With pageSize 20 it goes 0,
                        // 20, 40.
                        dynamicFragment.offset += dynamicFragment.pageSize;
                    }
                    if (list != null) {
                        for (MediaModel mediaModel : (List<MediaModel>) list) {
                            MediaItem mediaItem = new MediaItem(mediaModel);
                            dynamicFragment.adapterData.add(mediaItem);
                        }
                    }
                }
                return;
            }
            case 1: {
                SearchSongActivity searchSongActivity = (SearchSongActivity) this.owner;
                Result result = (Result) object;
                // On success the empty view and progress are hidden first. A non-empty page
                // returns early, and an empty page falls through to show the empty view again.
                if (!(result.value instanceof Result.ResultFailure)) {
                    searchSongActivity.updateEmptyView(false);
                    searchSongActivity.setProgressVisible(false);
                    Object value = result.value;
                    List list = (List) (!(value instanceof Result.ResultFailure) ? value : null);
                    if (list != null && !list.isEmpty()) {
                        if (searchSongActivity.offset == 0 && searchSongActivity.songList.items.size() > 0) {
                            searchSongActivity.songList.items.clear();
                        }
                        searchSongActivity.offset += searchSongActivity.pageSize;
                        for (MediaModel mediaModel : (List<MediaModel>) list) {
                            MediaItem mediaItem = new MediaItem(mediaModel);
                            searchSongActivity.songList.add(mediaItem);
                        }
                        return;
                    }
                } else {
                    // On failure the empty view is always shown.
                    searchSongActivity.setProgressVisible(false);
                }
                searchSongActivity.updateEmptyView(true);
                return;
            }
            default: {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.owner;
                Result result = (Result) object;
                Object value = result.value;
                boolean failed = value instanceof Result.ResultFailure;
                // Only a non-empty successful list is stored. Failure or an empty list still moves
                // on.
                if (!failed) {
                    List list = (List) (!failed ? value : null);
                    if (list != null && !list.isEmpty()) {
                        // store the loaded list in the default realm
                        Set schema = Sets.setOf(Reflection.classOf(SongCategoryRealmModel.class));
                        LogLevel logLevel = LogLevel.WARN;
                        SharedCollection extraLoggers = SharedCollection.INSTANCE;
                        String directory = Storage.defaultDirectory();
                        ArrayList loggers = new ArrayList<>();
                        LogLevel defaultLoggerLevel = LogLevel.NONE;
                        loggers.add(new LevelLogger(defaultLoggerLevel));
                        loggers.addAll(extraLoggers);
                        RealmConfig config = new RealmConfig(directory, "default.realm", schema,
                                new RealmLogConfig(logLevel, loggers), Long.MAX_VALUE,
                                FileNames.resolve("default.realm"), FileNames.resolve("default.realm"));
                        // The realm is opened and written on the calling thread, so the write
                        // finishes before openNextScreen runs.
                        RealmInstance realm = RealmInstance.Companion.open(config);
                        SaveListTransaction transaction = new SaveListTransaction(list);
                        ((RealmInstanceImpl) realm).write(transaction);
                    }
                }
                // Runs in every case, so the splash never stays open on failure.
                splashScreenActivity.openNextScreen();
                return;
            }
        }
    }

    public TaskResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
