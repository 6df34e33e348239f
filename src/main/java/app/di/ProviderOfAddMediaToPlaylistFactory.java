/*
 * Each get returns a new AddMediaToPlaylistInjectorFactory bound to the app component's self
 * reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfAddMediaToPlaylistFactory implements Provider<Object> {

  public final AppComponent component;

  public ProviderOfAddMediaToPlaylistFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AddMediaToPlaylistInjectorFactory(component.self);
  }
}
