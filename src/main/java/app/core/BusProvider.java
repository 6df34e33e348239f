/*
 * Interface constant holding one shared MiscUtils, built once from a new BusConfig.
 */
package app.core;

import app.media.util.MiscUtils;

public interface BusProvider {
	MiscUtils bus = createBus();

	static MiscUtils createBus() {
		BusConfig config = new BusConfig();
		return new MiscUtils(config);
	}
}
