/*
 * Returns a new ListAlbumByProductionActivityInjector over appComponent for each
 * ListAlbumByProductionActivity, which fills both its injector and its view model factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;

import java.util.Objects;

public final class ListAlbumByProductionActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public ListAlbumByProductionActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Only a non-null ListAlbumByProductionActivity passes; other types fail the cast.
    Objects.requireNonNull((ListAlbumByProductionActivity) input);
    return new ListAlbumByProductionActivityInjector(appComponent);
  }
}
