/*
 * Creates the injector for the main activity, which is a whole MainActivityComponent, the
 * subcomponent that the fragment factory providers in this package read from.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory {

  public final AppComponent component;

  public MainActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null instance throws NullPointerException; a non-MainActivity throws ClassCastException at
    // this cast.
    MainActivity mainActivity = (MainActivity) instance;
    if (mainActivity != null) {
      return new MainActivityComponent(component);
    }
    throw new NullPointerException();
  }
}
