/*
 * Reads a text appearance style once and applies it to TextPaint objects, taking its font from the
 * cache, loading it synchronously, or fetching it asynchronously with a callback. typeface and
 * fontLoaded are shared state. applyDefaultTypeface fills typeface while it is still null, and
 * loadTypeface and fetchFont set fontLoaded once a result or failure is final; later calls then
 * reuse the stored typeface. applyToPaint is the full entry point, running applyTextAppearance and
 * then color and shadow. updateDrawState needs a non-null typeface, which applyDefaultTypeface
 * supplies.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final String fontFamilyName;
    public final int fontFamilyIndex;
    public final int fontId;
    public final boolean hasLetterSpacing;
    /**
     * Null until a font load or applyDefaultTypeface fills it.
     */
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    /**
     * Set to true once the font outcome is final, whether success or failure. After that,
     * loadTypeface returns typeface without loading again, and fetchFont reports at once.
     */
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int i) {
        // The hint and link colors and textAllCaps are read and discarded. They only consume their
        // attributes.
        TypedArray attributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
        // Kept in pixels, because getDimension converts units using the context's display metrics.
        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        boolean hasLetterSpacing = true;
        // Follows the android:typeface values: 1 is sans serif, 2 serif, 3 monospace, and anything
        // else the default typeface. The default of 1 means sans serif when the attribute is
        // unset.
        this.fontFamilyIndex = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app fontFamily takes precedence over android:fontFamily (10). Both the font id and the
        // family name come from the chosen index.
        int fontFamilyAttr = attributes.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        this.fontId = attributes.getResourceId(fontFamilyAttr, 0);
        this.fontFamilyName = attributes.getString(fontFamilyAttr);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeResolver.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
        TypedArray materialAttributes = context.obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
        // Presence is recorded separately, so updateDrawState leaves the paint's letter spacing
        // alone when the style sets none, rather than forcing 0.
        if (!materialAttributes.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing)) {
            hasLetterSpacing = false;
        }
        this.hasLetterSpacing = hasLetterSpacing;
        this.letterSpacing = materialAttributes.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        materialAttributes.recycle();
    }

    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips the load, and applyDefaultTypeface then supplies a
        // family-name or fallback typeface.
        if (!context.isRestricted()) {
            // Missing or unsupported fonts are ignored silently. Any other exception is logged,
            // and the default typeface is used instead.
            try {
                Typeface loadedFont = ResourcesCompat.getFont(context, this.fontId);
                this.typeface = loadedFont;
                if (loadedFont != null) {
                    // Re-creating the typeface with textStyle applies the style's bold or italic
                    // on top of the font resource.
                    this.typeface = Typeface.create(loadedFont, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                StringBuilder message = new StringBuilder("Error loading font ");
                message.append(this.fontFamilyName);
                Log.d("TextAppearance", message.toString(), e);
            }
        }
        applyDefaultTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, TextAppearanceFontCallback loadCallback) {
        // A cached font is taken synchronously. Otherwise the default typeface is put in place, so
        // typeface is usable while the real font loads.
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            applyDefaultTypeface();
        }
        // fontId 0 means there is no font resource, so the default typeface is final and the
        // callback fires immediately with true for a synchronous result.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            loadCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int i) {
                    TextAppearance.this.fontLoaded = true;
                    loadCallback.onFontRetrievalFailed(i);
                }

                @Override
                public final void onFontRetrieved(Typeface loaded) {
                    // textStyle is reapplied to the fetched font, matching loadTypeface, before
                    // the caller is told false for an asynchronous result.
                    TextAppearance.this.typeface = Typeface.create(loaded, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    loadCallback.onFontRetrieved(TextAppearance.this.typeface, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context is reported as failure code -4 through the callback's
                // asynchronous path rather than by a direct call.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, this.fontId, fontCallback, null);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            loadCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("Error loading font ");
            message.append(this.fontFamilyName);
            Log.d("TextAppearance", message.toString(), e);
            this.fontLoaded = true;
            loadCallback.onFontRetrievalFailed(-3);
        }
    }

    public final void applyTextAppearance(Context context, TextPaint textPaint, TextAppearanceFontCallback loadCallback) {
        // With a cached font, the paint is set up once. Otherwise it is drawn now with the default
        // typeface, and TextAppearanceCallback redraws the same paint when fetchFont finishes.
        if (isFontAvailable(context)) {
            updateDrawState(context, textPaint, loadTypeface(context));
            return;
        }
        applyDefaultTypeface();
        updateDrawState(context, textPaint, this.typeface);
        fetchFont(context, new TextAppearanceCallback(this, context, textPaint, loadCallback));
    }

    public final void updateDrawState(Context context, TextPaint textPaint, Typeface typeface) {
        float skewX;
        Typeface adjustedTypeface = FontWeightUtils.adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Style bits that are requested but missing from the typeface are faked, where bit 1 is
        // bold and bit 2 is italic. Example: textStyle 3 over a bold typeface leaves 2, so only a
        // skew of -0.25 is applied.
        int style = this.textStyle & (~typeface.getStyle());
        boolean fakeBold = false;
        if ((style & 1) != 0) {
            fakeBold = true;
        }
        textPaint.setFakeBoldText(fakeBold);
        if ((style & 2) != 0) {
            skewX = -0.25f;
        } else {
            skewX = 0.0f;
        }
        textPaint.setTextSkewX(skewX);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void applyDefaultTypeface() {
        if (this.typeface == null) {
            // The family name is tried before the typeface index, so a named family wins over
            // android:typeface.
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                this.typeface = Typeface.create(familyName, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.fontFamilyIndex;
            Typeface fallback = Typeface.DEFAULT;
            if (i != 1) {
                if (i == 2) {
                    fallback = Typeface.SERIF;
                } else if (i == 3) {
                    fallback = Typeface.MONOSPACE;
                }
            } else {
                fallback = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(fallback, this.textStyle);
        }
    }

    public final boolean isFontAvailable(Context context) {
        Typeface cachedFont = null;
        int i = this.fontId;
        // Only the cache is consulted. fontId 0 or a restricted context yields false, and so does
        // a font that exists but is not cached.
        if (i != 0) {
            if (!context.isRestricted()) {
                cachedFont = ResourcesCompat.getCachedFont(context, i);
            }
        }
        if (cachedFont != null) {
            return true;
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback loadCallback) {
        int i;
        applyTextAppearance(context, textPaint, loadCallback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            // Colors follow the paint's drawableState, using the list's default color when no
            // state matches.
            i = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            // Opaque black is used when no text color was set.
            i = Color.BLACK;
        }
        textPaint.setColor(i);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColors = this.shadowColor;
        // A missing shadow color gives 0, fully transparent, so the shadow layer draws nothing
        // visible.
        textPaint.setShadowLayer(radius, dx, dy, shadowColors != null ? shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor()) : 0);
    }
}
