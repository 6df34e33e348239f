package app.di;

import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;

import java.util.Objects;

/**
 * Creates a ListAlbumByProductionActivityInjector bound to the root graph.
 */
public final class ListAlbumByProductionActivityFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public ListAlbumByProductionActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Fails on null or any other type.
    Objects.requireNonNull((ListAlbumByProductionActivity) input);
    return new ListAlbumByProductionActivityInjector(appComponent);
  }
}
