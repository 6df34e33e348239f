/*
 * Applies the system font weight adjustment to a typeface on API 31 and later, clamping to the
 * allowed range: weight 400 plus 300 gives 700, and 900 plus 300 clamps to 1000. Returns null when
 * no adjustment applies, and the caller then keeps its original typeface.
 */
package app.typeface;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class FontWeightUtils {
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && configuration.fontWeightAdjustment != 0 && typeface != null) {
            return Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX), typeface.isItalic());
        }
        return null;
    }
}
