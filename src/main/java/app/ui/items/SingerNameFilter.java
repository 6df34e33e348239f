/*
 * Matches SingerItem entries whose name contains the query as a case-insensitive substring,
 * lowercasing both with the US locale.
 */
package app.ui.items;

import android.text.TextUtils;

import java.util.Locale;

import app.ui.filter.ItemFilter;

public final class SingerNameFilter implements ItemFilter {
    public final String query;

    public SingerNameFilter(String query) {
        this.query = query;
    }

    @Override
    public final boolean matches(Object item) {
        // Any item that is not a SingerItem makes this cast throw ClassCastException.
        SingerItem singerItem = (SingerItem) item;
        // A null or empty query matches every item.
        if (TextUtils.isEmpty(this.query)) {
            return true;
        }
        String name = singerItem.model.getName();
        // A fixed locale keeps lowercasing the same whatever the device language; for example, the
        // Turkish dotted and dotless i would otherwise change.
        Locale locale = Locale.US;
        String lowerCase = name.toLowerCase(locale);
        String lowerQuery = this.query.toLowerCase(locale);
        return kotlin.text.StringsKt.contains(lowerCase, lowerQuery, false);
    }
}
