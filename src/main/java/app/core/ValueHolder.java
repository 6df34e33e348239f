/*
 * Value source that always returns the AdComponent given at construction.
 */
package app.core;

public final class ValueHolder implements ValueSource {
	public final AdComponent value;

	public ValueHolder(AdComponent value) {
		this.value = value;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}
}
