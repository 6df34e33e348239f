/*
 * LiveData observer that stores remote configuration and may start a location lookup. For a
 * successful, non-empty list, it copies five settings from the first ConfigureModel into the
 * private preferences file and has AppPreferences.utils apply them to the activity. Then it checks
 * three conditions: the app is not yet initialized, the countryCodeKH preference is false, and the
 * app is in the foreground. When all hold, it fetches the location from the app's geoLocationUrl
 * through the view model's repository.
 */
package app.main.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.lorribex.khmermusicpro.data.model.ConfigureModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.MainActivity;

import java.util.List;
import java.util.Objects;

import common.SharedUtils;
import functions.ValueResultMapper;
import app.AppHolder;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import kotlin.jvm.internal.Intrinsics;
import lang.Result;
import prefs.AppPreferences;
import ui.events.ErrorResultMapper;
import rx.subscribe.Subscriptions;
import app.ui.dynamic.HomeViewModel;
import app.ui.dynamic.LocationSetter;

public final class ConfigObserver implements Observer {
    public final MainActivity activity;

    public ConfigObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object loaded = result.value;
        boolean failed = loaded instanceof Result.Failure;
        // A failure, or an empty or null list, leaves preferences untouched and starts no lookup.
        // Only the first list element is ever read.
        if (!failed) {
            List list = (List) (failed ? null : loaded);
            if (list != null && !list.isEmpty()) {
                SharedUtils utils = AppPreferences.utils;
                ConfigureModel configureModel = (ConfigureModel) list.get(0);
                Intrinsics.checkNotNullParameter(configureModel, "model");
                SharedPreferences.Editor edit = mainActivity.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).edit();
                edit.putString("limitDownload", configureModel.getLimitDownload());
                edit.putString("location_url", configureModel.getLocation_url());
                edit.putString("special_enable", configureModel.getSpecial_location_enable());
                edit.putString("special_location", configureModel.getSpecial_location());
                edit.putString("androidValidationVersion", configureModel.getAndroidValidationVersion());
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. So applyConfig below already sees the new values if it reads this
                // file.
                edit.apply();
                utils.applyConfig(mainActivity);
                boolean countryCodeKh = mainActivity.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE).getBoolean("countryCodeKH", false);
                MyApp myApp = AppHolder.instance;
                // All three conditions must hold. A stored countryCodeKH of true suppresses the
                // lookup regardless of the other two flags.
                if (!myApp.isInitialized && !countryCodeKh && myApp.isForeground) {
                    HomeViewModel viewModel = mainActivity.getViewModel();
                    String url = myApp.geoLocationUrl;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(url, "url");
                    Observable source = viewModel.repo.fetchLocation(url);
                    ValueResultMapper mapper = ValueResultMapper.INSTANCE;
                    Objects.requireNonNull(source);
                    // onErrorReturn replaces an error with a mapped item that ends the stream, so
                    // downstream sees an item instead of an error signal.
                    ObservableMap mapped = new ObservableMap<>(source, mapper);
                    ErrorResultMapper errorMapper = ErrorResultMapper.primaryInstance;
                    // Values pass through ValueResultMapper and errors through ErrorResultMapper
                    // before LocationSetter receives the result.
                    Subscriptions.subscribe(new ObservableOnErrorReturn<>(mapped, errorMapper), new LocationSetter(viewModel));
                }
            }
        }
    }
}
