package app.base;

import dagger.android.DaggerService;

/**
 * Adds nothing; all behaviour comes from DaggerService.
 */
public abstract class InjectingService extends DaggerService {
}
