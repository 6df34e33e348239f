/*
 * Listener set that, on initialize, runs the ON_INITIALIZE call through forEachListener.
 */
package app.core;

import java.util.Set;

import events.ListenerCalls;
import worker.Initializable;

public final class ChannelSetTracker extends ListenerSet implements Initializable {
	public ChannelSetTracker(Set set) {
		super(set);
	}

	@Override
	public final void initialize() {
		forEachListener(ListenerCalls.ON_INITIALIZE);
	}
}
