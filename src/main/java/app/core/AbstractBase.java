/*
 * Abstract entry base that passes null to its parent constructor and sets its default flags
 * constant to zero.
 */
package app.core;

public abstract class AbstractBase extends BaseEntry implements EntryContract {
	protected AbstractBase() {
		super(null);
	}

	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}
}
