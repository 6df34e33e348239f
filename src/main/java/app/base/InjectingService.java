package app.base;

import injector.InjectingServiceBase;

/**
 * Adds nothing; all behaviour comes from InjectingServiceBase.
 */
public abstract class InjectingService extends InjectingServiceBase {
}
