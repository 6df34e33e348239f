package bindings;

import dagger.android.AndroidInjector;

/**
 * LibraryFragment's injector: the fragment has nothing to inject.
 */
public final class LibraryFragmentInjector implements AndroidInjector<Object> {
    @Override
    public void inject(Object instance) {
    }
}
