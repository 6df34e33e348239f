/*
 * Passes a font load outcome to a CollapsingTextHelper as its collapsed typeface. A retrieved font
 * is used directly, while a failure falls back to the typeface given at construction. This class
 * never sets applied itself, so only outside code can block updates.
 */
package app.typeface;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;
    public final CollapsingTextHelper host;
    public boolean applied;

    public TypefaceCallback(CollapsingTextHelper typefaceHost, Typeface typeface) {
        this.typeface = typeface;
        this.host = typefaceHost;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        applyTypeface(typeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The parameter shadows the field here, so the fetched font is applied rather than the
        // fallback.
        applyTypeface(typeface);
    }

    /**
     * Skipped while applied is true. Otherwise the host takes the typeface as its collapsed one and
     * recalculates when it changed.
     */
    public final void applyTypeface(Typeface typeface) {
        if (!applied) {
            host.setCollapsedTypeface(typeface);
        }
    }

    public interface TypefaceHost {
    }
}
