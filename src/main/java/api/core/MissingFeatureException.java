/*
 * Unsupported-operation exception that names the absent Feature. getMessage returns "Missing "
 * plus String.valueOf(feature), so a null feature reads "Missing null", and the builder is sized
 * to exactly that length.
 */
package api.core;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String string = String.valueOf(this.feature);
        StringBuilder sb = new StringBuilder("Missing ".length() + string.length());
        sb.append("Missing ");
        sb.append(string);
        return sb.toString();
    }
}
