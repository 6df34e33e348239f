/*
 * Identifier wrapping a string; equality, hash code and text all come from that string.
 */
package app.core;

public final class StringWrapper implements Identifier {
	public final String value;

	public StringWrapper(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof StringWrapper)) {
			return false;
		}
		// A null wrapped value throws NullPointerException here, while comparing against a null
		// value just gives false.
		return this.value.equals(((StringWrapper) object).value);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return this.value;
	}
}
