/*
 * Builds the app's dependency graph once, in the constructor, then hands out injectors. initialize
 * creates the activity injector factories and chains providers from Retrofit through the API
 * service provider, the per-feature service providers and the view model providers into a
 * class-keyed map, which feeds a memoized view model factory. Injecting MyApp gives it a
 * dispatching injector over the ten activity factories. The public fields are read directly by the
 * per-screen injector classes and by MainActivityComponent, so all of them must be set before any
 * injection runs.
 */
package app.di;

import dagger.android.AndroidInjector;

import catalog.CatalogProvider;
import collection.CollectionProvider;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;
import app.ui.dynamic.HomeViewModel;
import ui.events.ProductionViewModel;
import homeservice.HomeServiceProvider;
import nav.NavProvider;
import albums.AlbumViewModel;
import navservice.AlbumServiceProvider;
import songsearch.SearchViewModel;
import playlist.SearchViewModelProvider;
import productionservice.ProductionServiceProvider;
import singer.SingerViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class AppComponent implements AndroidInjector {
  public ProviderOfSearchSongActivityFactory searchSongActivityFactory;

  /**
   * Field initializers run before the constructor body, so self is already this when initialize
   * passes it to each factory provider.
   */
  public final AppComponent self = this;

  public ProviderOfListSongBySingerFactory listSongBySingerFactory;

  public NavProvider homeViewModelProvider;

  /**
   * Holds the DoubleCheck wrapper, so every get returns the one Retrofit instance built on the
   * first call.
   */
  public Provider<retrofit2.Retrofit> retrofitProvider;

  public ProviderOfAddMediaToPlaylistFactory addMediaToPlaylistFactory;

  public ProviderOfSplashScreenActivityFactory splashScreenFactory;

  public NavProvider albumViewModelProvider;

  public ProviderOfPlayerActivityFactory playerActivityFactory;

  public ApiServiceProvider apiServiceProvider;

  public CollectionProvider singerViewModelProvider;

  public CatalogProvider productionViewModelProvider;

  public HomeServiceProvider homeServiceProvider;

  /**
   * An InstanceFactory over the five-entry view model provider map; its get returns that same
   * unmodifiable map each time.
   */
  public Provider viewModelMapProvider;

  /**
   * Memoized ViewModelFactory shared by every injector that sets a viewModelFactory field:
   * DoubleCheck creates it on the first get and returns that instance afterwards.
   */
  public Provider<ViewModelFactory> singleton;

  public CatalogProvider singerServiceProvider;

  public ProviderOfListSongByPlaylistFactory listSongByPlaylistFactory;

  public CollectionProvider searchServiceProvider;

  public AlbumServiceProvider albumServiceProvider;

  public ProviderOfMainActivityFactory mainActivityFactory;

  public ProviderOfListAlbumByProductionActivityFactory listAlbumByProductionFactory;

  public SearchViewModelProvider searchViewModelProvider;

  public ProductionServiceProvider productionServiceProvider;

  public ProviderOfLatestAlbumActivityFactory latestAlbumActivityFactory;

  public ProviderOfProductionActivityFactory productionActivityFactory;

  public AppComponent(NetworkModule networkModuleParam) {

    initialize(networkModuleParam);
    // The search factory is created after initialize, apart from the other nine activity
    // factories, so dispatchingAndroidInjectorOfObject must not run before this line or its map
    // would get a null entry.
    this.searchSongActivityFactory = new ProviderOfSearchSongActivityFactory(self);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam) {
    this.splashScreenFactory = new ProviderOfSplashScreenActivityFactory(self);
    this.mainActivityFactory = new ProviderOfMainActivityFactory(self);
    this.playerActivityFactory = new ProviderOfPlayerActivityFactory(self);
    this.productionActivityFactory = new ProviderOfProductionActivityFactory(self);
    this.latestAlbumActivityFactory = new ProviderOfLatestAlbumActivityFactory(self);
    this.listSongBySingerFactory = new ProviderOfListSongBySingerFactory(self);
    this.listAlbumByProductionFactory = new ProviderOfListAlbumByProductionActivityFactory(self);
    this.addMediaToPlaylistFactory = new ProviderOfAddMediaToPlaylistFactory(self);
    this.listSongByPlaylistFactory = new ProviderOfListSongByPlaylistFactory(self);
    // The Retrofit factory is wrapped in DoubleCheck unless it already is one, so it is never wrapped
    // twice. Every API service below gets this wrapped instance.
    Provider provider10 = new RetrofitProvider(networkModuleParam);
    if (!(provider10 instanceof DoubleCheck)) {
      provider10 = DoubleCheck.provider(provider10);
    }

    this.retrofitProvider = provider10;
    ApiServiceProvider provider11 =
        new ApiServiceProvider(networkModuleParam, provider10);

    this.apiServiceProvider = provider11;
    // The home, album and production service providers each wrap the API service provider
    // directly, and their view model providers wrap them in turn.
    HomeServiceProvider provider12 = new HomeServiceProvider(provider11);

    this.homeServiceProvider = provider12;
    // NavProvider backs both the home and the album view model bindings. Only the second argument (1
    // here, 0 below) differs, so keep each value with its field.
    NavProvider provider13 = new NavProvider(provider12, 1);

    this.homeViewModelProvider = provider13;
    AlbumServiceProvider provider14 = new AlbumServiceProvider(provider11);

    this.albumServiceProvider = provider14;
    NavProvider provider15 = new NavProvider(provider14, 0);

    this.albumViewModelProvider = provider15;
    ProductionServiceProvider provider16 = new ProductionServiceProvider(provider11);

    this.productionServiceProvider = provider16;
    // Likewise, CatalogProvider serves the production view model (1) and the singer service (0).
    // CollectionProvider serves the singer view model (1) and the search service (0).
    CatalogProvider provider17 = new CatalogProvider(provider16, 1);

    this.productionViewModelProvider = provider17;
    // The singer service sits straight on the API provider, and the singer view model is built
    // over it, so provider18 must exist before provider19.
    CatalogProvider provider18 = new CatalogProvider(provider11, 0);

    this.singerServiceProvider = provider18;
    CollectionProvider provider19 = new CollectionProvider(provider18, 1);

    this.singerViewModelProvider = provider19;
    // The search service also sits directly on the API provider; its view model provider, made
    // next, takes it as the only argument.
    CollectionProvider provider20 = new CollectionProvider(provider11, 0);

    this.searchServiceProvider = provider20;
    SearchViewModelProvider provider21 = new SearchViewModelProvider(provider20);

    this.searchViewModelProvider = provider21;

    // View model providers keyed by view model class.
    AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(5);
    // Each provider is read back from its field and checked; a null here would stop construction
    // with a NullPointerException whose message is "provider".
    NavProvider provider22 = this.homeViewModelProvider;
    Objects.requireNonNull(provider22, "provider");
    map.put(HomeViewModel.class, provider22);
    NavProvider provider23 = this.albumViewModelProvider;
    Objects.requireNonNull(provider23, "provider");
    map.put(AlbumViewModel.class, provider23);
    CatalogProvider provider24 = this.productionViewModelProvider;
    Objects.requireNonNull(provider24, "provider");
    map.put(ProductionViewModel.class, provider24);
    CollectionProvider provider25 = this.singerViewModelProvider;
    Objects.requireNonNull(provider25, "provider");
    map.put(SingerViewModel.class, provider25);
    SearchViewModelProvider provider26 = this.searchViewModelProvider;
    Objects.requireNonNull(provider26, "provider");
    map.put(SearchViewModel.class, provider26);
    // Wrapped unmodifiable, so callers of get can't add or remove entries; InstanceFactory returns
    // this same map from every get.
    Provider provider27 = InstanceFactory.create(Collections.unmodifiableMap(map));

    this.viewModelMapProvider = provider27;
    // The view model factory is built over the map and wrapped in DoubleCheck like the Retrofit
    // provider. Every injector reads it through singleton.get().
    Provider provider28 = new ViewModelFactoryProvider(provider27);

    this.singleton = !(provider28 instanceof DoubleCheck) ? DoubleCheck.provider(provider28) : provider28;
  }

  @Override
  public final void inject(Object instance) {
    MyApp param = (MyApp) instance;
    injectMyApp(param);
  }

  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The expected size 10 equals the number of put calls below; change both together when an
    // activity is added or removed.
    b0.CollectPreconditions.checkNonnegative(10, "expectedSize");
    la.ImmutableMap.Builder localMap = new la.ImmutableMap.Builder<>(10);
    localMap.put(SplashScreenActivity.class, splashScreenFactory);
    localMap.put(MainActivity.class, mainActivityFactory);
    localMap.put(PlayerActivity.class, playerActivityFactory);
    localMap.put(ProductionActivity.class, productionActivityFactory);
    localMap.put(LatestAlbumActivity.class, latestAlbumActivityFactory);
    localMap.put(ListSongBySingerActivity.class, listSongBySingerFactory);
    localMap.put(ListAlbumByProductionActivity.class, listAlbumByProductionFactory);
    localMap.put(AddMediaToPlaylistActivity.class, addMediaToPlaylistFactory);
    localMap.put(ListSongByPlaylistActivity.class, listSongByPlaylistFactory);
    localMap.put(SearchSongActivity.class, searchSongActivityFactory);
    la.ImmutableMap builtMap = localMap.build();
    // The class-keyed map is the first argument and the string-keyed one is EMPTY, so the injector
    // holds entries only for these ten activity classes.
    return DispatchingAndroidInjector_Factory.newInstance(builtMap, la.RegularImmutableMap.EMPTY);
  }

  /**
   * The application gets only the activity injector in injector.
   */
  private MyApp injectMyApp(MyApp instance) {
    // Each injection of MyApp replaces this field with a newly built injector; no fragment class
    // is in its map.
    instance.injector = dispatchingAndroidInjectorOfObject();
    return instance;
  }
}
