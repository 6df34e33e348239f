/*
 * Adds the received string as the "nas" query parameter to each Uri in a stored list and returns
 * the results in a new list in the same order. Uris the owner's check rejects pass through
 * unchanged, as do all of them when the string is empty.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.StringTransform;

public final class NasUriListAppender implements StringTransform {
    public final AdSignalService owner;
    public final List uris;

    public NasUriListAppender(AdSignalService owner, List list) {
        this.owner = owner;
        this.uris = list;
    }

    @Override
    public final Object apply(Object inputValue) {
        String nasVal = (String) inputValue;
        // The result goes into a fresh list, so this method does not change the stored list.
        ArrayList newUris = new ArrayList();
        for (Uri uri : (List<Uri>) uris) {
            if (owner.shouldAppendParam(uri) && !TextUtils.isEmpty(nasVal)) {
                uri = AdSignalService.withQueryParameter(uri, "nas", nasVal);
            }
            newUris.add(uri);
        }
        return newUris;
    }
}
