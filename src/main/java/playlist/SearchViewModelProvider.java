/*
 * Builds a new SearchViewModel on every get call.
 */
package playlist;

import javax.inject.Provider;

import songsearch.SearchRepository;
import songsearch.SearchViewModel;

/**
 * Provides the song search's view model over the search repository.
 */
public final class SearchViewModelProvider implements Provider<SearchViewModel> {
    public final Provider<?> repositoryProvider;

    public SearchViewModelProvider(Provider<?> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchViewModel get() {
        // The repository provider is loosely typed, so whatever it yields is cast to
        // SearchRepository here.
        return new SearchViewModel((SearchRepository) repositoryProvider.get());
    }
}
