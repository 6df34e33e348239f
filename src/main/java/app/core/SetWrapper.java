/*
 * Listener set subclass that adds nothing beyond passing its set to the parent.
 */
package app.core;

import java.util.Set;

public final class SetWrapper extends ListenerSet {
	public SetWrapper(Set set) {
		super(set);
	}
}
