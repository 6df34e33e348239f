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

/**
 * Graph for MainActivity. Activity bindings come from appComponent; fragment bindings are built
 * here.
 */
public final class MainActivityComponent implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent self = this;

  public ProviderOfProductionFragmentFactory productionFragmentSubcomponentFactory;

  public ProviderOfDynamicFragmentFactory dynamicFragmentFactory;

  public ProviderOfLibraryFragmentFactory libraryFragmentFactory;

  public ProviderOfSingerCategoryFragmentFactory singerCategoryFragmentFactory;

  public ProviderOfSingerFragmentFactory singerFragmentFactory;

  public ProviderOfMoreFragmentFactory moreFragmentFactory;

  public ProviderOfHomeFragmentFactory homeFragmentFactory;

  public ProviderOfDownloadedFragmentFactory downloadedFragmentFactory;

  /**
   * appComponent is set before initialize passes self to the fragment factory providers.
   */
  public MainActivityComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
    initialize();
  }

  /**
   * Eight fragment factory providers, one for each fragment entry in injectMainActivity.
   */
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
    // 18 is the ten activity bindings from AppComponent plus eight fragment bindings. Keep both
    // numbers in step with the entries.
    b0.b_2.p(18, "expectedSize");
    la.d_2.a_2 localMap = new la.d_2.a_2<>(18);
    localMap.b(SplashScreenActivity.class, appComponent.splashScreenFactory);
    localMap.b(MainActivity.class, appComponent.mainActivityFactory);
    localMap.b(PlayerActivity.class, appComponent.playerActivityFactory);
    localMap.b(ProductionActivity.class, appComponent.productionActivityFactory);
    localMap.b(LatestAlbumActivity.class, appComponent.latestAlbumActivityFactory);
    localMap.b(ListSongBySingerActivity.class, appComponent.listSongBySingerFactory);
    localMap.b(ListAlbumByProductionActivity.class, appComponent.listAlbumByProductionFactory);
    localMap.b(AddMediaToPlaylistActivity.class, appComponent.addMediaToPlaylistFactory);
    localMap.b(ListSongByPlaylistActivity.class, appComponent.listSongByPlaylistFactory);
    localMap.b(SearchSongActivity.class, appComponent.searchSongActivityFactory);
    localMap.b(MoreFragment.class, moreFragmentFactory);
    localMap.b(DynamicFragment.class, dynamicFragmentFactory);
    localMap.b(HomeFragment.class, homeFragmentFactory);
    localMap.b(DownloadedFragment.class, downloadedFragmentFactory);
    localMap.b(LibraryFragment.class, libraryFragmentFactory);
    localMap.b(SingerCategoryFragment.class, singerCategoryFragmentFactory);
    localMap.b(SingerFragment.class, singerFragmentFactory);
    localMap.b(ProductionFragment.class, productionFragmentSubcomponentFactory);
    la.d_2 builtMap = localMap.a();
    // A new map is built on each call, so each MainActivity gets its own injector.
    instance.injector = DispatchingAndroidInjector_Factory.newInstance(builtMap, la.g_2.u);
    // Read from appComponent's shared singleton provider, like every other injector here.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
