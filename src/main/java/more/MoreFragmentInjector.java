package more;

import dagger.android.AndroidInjector;

/**
 * MoreFragment's injector: the fragment has nothing to inject.
 */
public final class MoreFragmentInjector implements AndroidInjector<Object> {
    @Override
    public void inject(Object instance) {
    }
}
