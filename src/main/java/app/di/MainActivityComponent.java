package app.di;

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
import singer.SingerFragment2;

/**
 * Graph for MainActivity. Activity bindings come from appComponent; fragment bindings are built
 * here.
 */
public final class MainActivityComponent implements tc.a_2 {
  public final AppComponent appComponent;

  public final MainActivityComponent self = this;

  public ProductionFragmentSubcomponentFactoryProvider productionFragmentFactoryB;

  public FragmentFactoryProvider chartFragmentFactory;

  public LibraryFragmentFactoryProvider libraryFragmentFactory;

  public ProductionFragmentFactoryProvider productionFragmentFactory;

  public SingerFragmentFactoryProvider singerFragmentFactory;

  public MoreFragmentFactoryProvider moreFragmentFactory;

  public HomeFragmentFactoryProvider homeFragmentFactory;

  public MiniPlayerFactoryProvider miniPlayerFactory;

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
    MoreFragmentFactoryProvider provider = new MoreFragmentFactoryProvider(self);
    this.moreFragmentFactory = provider;
    FragmentFactoryProvider provider2 = new FragmentFactoryProvider(self);
    this.chartFragmentFactory = provider2;
    HomeFragmentFactoryProvider provider3 = new HomeFragmentFactoryProvider(self);
    this.homeFragmentFactory = provider3;
    MiniPlayerFactoryProvider provider4 = new MiniPlayerFactoryProvider(self);
    this.miniPlayerFactory = provider4;
    LibraryFragmentFactoryProvider provider5 = new LibraryFragmentFactoryProvider(self);
    this.libraryFragmentFactory = provider5;
    ProductionFragmentFactoryProvider provider6 = new ProductionFragmentFactoryProvider(self);
    this.productionFragmentFactory = provider6;
    SingerFragmentFactoryProvider provider7 = new SingerFragmentFactoryProvider(self);
    this.singerFragmentFactory = provider7;
    ProductionFragmentSubcomponentFactoryProvider provider9 = new ProductionFragmentSubcomponentFactoryProvider(self);
    this.productionFragmentFactoryB = provider9;
  }

  @Override
  public final void a(Object instance) {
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
    localMap.b(DynamicFragment.class, chartFragmentFactory);
    localMap.b(HomeFragment.class, homeFragmentFactory);
    localMap.b(DownloadedFragment.class, miniPlayerFactory);
    localMap.b(LibraryFragment.class, libraryFragmentFactory);
    // Keys and field names do not line up here: SingerFragment2 uses productionFragmentFactory,
    // and ProductionFragment uses productionFragmentFactoryB.
    localMap.b(SingerFragment2.class, productionFragmentFactory);
    localMap.b(SingerFragment.class, singerFragmentFactory);
    localMap.b(ProductionFragment.class, productionFragmentFactoryB);
    la.d_2 builtMap = localMap.a();
    // A new map is built on each call, so each MainActivity gets its own injector.
    instance.J = new tc.c_2<>(builtMap);
    // Read from appComponent's shared singleton provider, like every other injector here.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
