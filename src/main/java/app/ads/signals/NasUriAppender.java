/*
 * Adds the received string as the "nas" query parameter of a fixed Uri, or returns that Uri
 * unchanged when the string is null or empty.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import app.core.StringTransform;

public final class NasUriAppender implements StringTransform {
    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object inputValue) {
        String returnedString = (String) inputValue;
        if (!TextUtils.isEmpty(returnedString)) {
            return AdSignalService.withQueryParameter(uri, "nas", returnedString);
        }
        return uri;
    }
}
