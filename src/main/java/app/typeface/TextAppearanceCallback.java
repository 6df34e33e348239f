/*
 * Ties an asynchronous font result back to one paint. When fetchFont delivers a typeface, the
 * owning TextAppearance restyles the stored paint with it, and the outer callback is then told.
 * Failures go straight to the outer callback, leaving the paint with the default typeface that
 * applyTextAppearance set before fetching.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceCallback extends TextAppearanceFontCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

    public TextAppearanceCallback(TextAppearance textAppearance2, Context context2, TextPaint textPaint, TextAppearanceFontCallback loadCallback) {
        this.textAppearance = textAppearance2;
        this.context = context2;
        this.paint = textPaint;
        this.delegate = loadCallback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.textAppearance.updateDrawState(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }
}
