package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Wraps a caller's callback so the paint is redrawn with the fetched font before the caller is
 * notified.
 */
public final class TextAppearanceCallback extends u7.f_2 {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final u7.f_2 delegate;

    public TextAppearanceCallback(TextAppearance textAppearance2, Context context2, TextPaint textPaint, u7.f_2 loadCallback) {
        this.textAppearance = textAppearance2;
        this.context = context2;
        this.paint = textPaint;
        this.delegate = loadCallback;
    }

    @Override
    public final void l(Typeface typeface, boolean z) {
        // The paint is updated before forwarding, so the delegate already sees the new typeface.
        this.textAppearance.updateDrawState(this.context, this.paint, typeface);
        this.delegate.l(typeface, z);
    }

    @Override
    public final void k(int i) {
        // Failures are only forwarded. The paint keeps the fallback applied earlier.
        this.delegate.k(i);
    }
}
