/*
 * Builds a ViewModelFactory from the map of view-model classes to their providers; the map is
 * fetched from its provider on each get, and a new factory is built each time.
 */
package app.di;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {

  public final Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> providers;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override
  public Object get() {
    var viewModelFactory =
        new ViewModelFactory(providers.get());
    return viewModelFactory;
  }
}
