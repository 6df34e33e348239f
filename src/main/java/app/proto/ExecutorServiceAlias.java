/*
 * Adds no methods of its own, so any implementer is just an ExecutorService.
 */
package app.proto;

import java.util.concurrent.ExecutorService;

public interface ExecutorServiceAlias extends ExecutorService {
}
