/*
 * Stateless marker: any two instances are equal and all share hash code 1.
 */
package app.core;

public final class EmptyMarker {
	public static final EmptyMarker INSTANCE = new EmptyMarker();

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// An exact class match is required, so subclasses or other types never compare equal.
		return object != null && EmptyMarker.class == object.getClass();
	}

	@Override
	public final int hashCode() {
		return 1;
	}
}
