/*
 * Injects MainActivity, adding eight fragment injector factories to the ten activity ones that
 * AppComponent owns. The constructor stores appComponent, then creates the fragment factory
 * providers, each given this component. On injection it builds an 18-entry class-keyed map, wraps
 * it in a new DispatchingAndroidInjector and sets the activity's view model factory from the
 * AppComponent singleton. The AppComponent fields must therefore already be set.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;
import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.more.MoreFragment;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;
import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;
import app.download2.DownloadedFragment;
import app.ui.dynamic.DynamicFragment;
import singer.SingerCategoryFragment;

import dagger.android.DispatchingAndroidInjector_Factory;

public final class MainActivityComponent implements AndroidInjector {
  public final AppComponent appComponent;

  /**
   * Set by its field initializer before the constructor body runs, so initialize can pass it to
   * the providers.
   */
  public final MainActivityComponent self = this;

  public ProviderOfProductionFragmentFactory productionFragmentSubcomponentFactory;

  public ProviderOfDynamicFragmentFactory dynamicFragmentFactory;

  public ProviderOfLibraryFragmentFactory libraryFragmentFactory;

  public ProviderOfSingerCategoryFragmentFactory singerCategoryFragmentFactory;

  public ProviderOfSingerFragmentFactory singerFragmentFactory;

  public ProviderOfMoreFragmentFactory moreFragmentFactory;

  public ProviderOfHomeFragmentFactory homeFragmentFactory;

  public ProviderOfDownloadedFragmentFactory downloadedFragmentFactory;

  public MainActivityComponent(AppComponent appComponent) {

    // appComponent is assigned before initialize runs, so the component handed to each provider
    // already holds it.
    this.appComponent = appComponent;
    initialize();
  }

  private void initialize() {
    this.moreFragmentFactory = new ProviderOfMoreFragmentFactory(self);
    this.dynamicFragmentFactory = new ProviderOfDynamicFragmentFactory(self);
    this.homeFragmentFactory = new ProviderOfHomeFragmentFactory(self);
    this.downloadedFragmentFactory = new ProviderOfDownloadedFragmentFactory(self);
    this.libraryFragmentFactory = new ProviderOfLibraryFragmentFactory(self);
    this.singerCategoryFragmentFactory = new ProviderOfSingerCategoryFragmentFactory(self);
    this.singerFragmentFactory = new ProviderOfSingerFragmentFactory(self);
    this.productionFragmentSubcomponentFactory = new ProviderOfProductionFragmentFactory(self);
  }

  @Override
  public final void inject(Object instance) {
    MainActivity param = (MainActivity) instance;
    injectMainActivity(param);
  }

  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    // 18 is the ten activity entries plus the eight fragment entries put below; update it together
    // with the put calls.
    b0.CollectPreconditions.checkNonnegative(18, "expectedSize");
    la.ImmutableMap.Builder localMap = new la.ImmutableMap.Builder<>(18);
    // The first ten entries read the activity factories straight from appComponent, so this map
    // repeats the app-level activity bindings.
    localMap.put(SplashScreenActivity.class, appComponent.splashScreenFactory);
    localMap.put(MainActivity.class, appComponent.mainActivityFactory);
    localMap.put(PlayerActivity.class, appComponent.playerActivityFactory);
    localMap.put(ProductionActivity.class, appComponent.productionActivityFactory);
    localMap.put(LatestAlbumActivity.class, appComponent.latestAlbumActivityFactory);
    localMap.put(ListSongBySingerActivity.class, appComponent.listSongBySingerFactory);
    localMap.put(ListAlbumByProductionActivity.class, appComponent.listAlbumByProductionFactory);
    localMap.put(AddMediaToPlaylistActivity.class, appComponent.addMediaToPlaylistFactory);
    localMap.put(ListSongByPlaylistActivity.class, appComponent.listSongByPlaylistFactory);
    localMap.put(SearchSongActivity.class, appComponent.searchSongActivityFactory);
    // The eight fragment entries read this component's own fields, all of which are set in
    // initialize.
    localMap.put(MoreFragment.class, moreFragmentFactory);
    localMap.put(DynamicFragment.class, dynamicFragmentFactory);
    localMap.put(HomeFragment.class, homeFragmentFactory);
    localMap.put(DownloadedFragment.class, downloadedFragmentFactory);
    localMap.put(LibraryFragment.class, libraryFragmentFactory);
    localMap.put(SingerCategoryFragment.class, singerCategoryFragmentFactory);
    localMap.put(SingerFragment.class, singerFragmentFactory);
    localMap.put(ProductionFragment.class, productionFragmentSubcomponentFactory);
    la.ImmutableMap builtMap = localMap.build();
    // Each injection gets a new DispatchingAndroidInjector with EMPTY as the string-keyed map; the
    // activity keeps it in injector.
    instance.injector = DispatchingAndroidInjector_Factory.newInstance(builtMap, la.RegularImmutableMap.EMPTY);
    // Gets the same memoized factory as every other injector, because singleton is
    // DoubleCheck-wrapped.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
