package app.typeface;

import android.graphics.Typeface;

public final class TypefaceCallback extends u7.f_2 {
    public final Typeface typeface;
    public final TypefaceHost host;
    public boolean applied;

    public TypefaceCallback(TypefaceHost typefaceHost, Typeface typeface) {
        this.typeface = typeface;
        this.host = typefaceHost;
    }

    /**
     * On failure, the typeface given at construction is applied instead.
     */
    @Override
    public final void k(int i) {
        applyTypeface(typeface);
    }

    @Override
    public final void l(Typeface typeface, boolean z) {
        applyTypeface(typeface);
    }

    /**
     * Skipped while applied is true. Otherwise j(false) runs only when the host state's m accepts
     * the typeface.
     */
    public final void applyTypeface(Typeface typeface) {
        if (!applied) {
            t9.c_2 state = ((t9.b_2) host).a;
            if (state.m(typeface)) {
                state.j(false);
            }
        }
    }

    public interface TypefaceHost {
    }
}
