/*
 * Static helpers that read style attributes. Color lists and drawables are loaded by resource id
 * through the compat loaders, falling back to the TypedArray value. A text appearance's text size
 * is converted to whole pixels, and the font scale is tested against a threshold.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.R;

public final class AttributeResolver {
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        ColorStateList colorStateList;
        // Loading by resource id through ContextCompat is tried first. The TypedArray's own value is
        // used when the attribute is absent, the id is 0 or that load returns null.
        if (!typedArray.hasValue(i) || (resourceId = typedArray.getResourceId(i, 0)) == 0 || (colorStateList = ContextCompat.getColorStateList(context, resourceId)) == null) {
            return typedArray.getColorStateList(i);
        }
        return colorStateList;
    }

    public static ColorStateList resolveColorStateListCompat(Context context, TintTypedArray attributes, int i) {
        int resourceId;
        ColorStateList colorStateList;
        // Same fallback order as resolveColorStateList, read through TintTypedArray instead of a TypedArray.
        if (!attributes.hasValue(i) || (resourceId = attributes.getResourceId(i, 0)) == 0 || (colorStateList = ContextCompat.getColorStateList(context, resourceId)) == null) {
            return attributes.getColorStateList(i);
        }
        return colorStateList;
    }

    /**
     * Returns 0 for a zero style id or a style without android:textSize. Sp values are multiplied
     * by display density rather than scaled density, so the user's font scale does not enlarge the
     * result: 14sp at density 2.0 gives 28 px.
     */
    public static int resolveDimensionPixelSize(Context context, int i) {
        if (i == 0) {
            return 0;
        }
        TypedArray attributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
        TypedValue typedValue = new TypedValue();
        boolean hasValue = attributes.getValue(R.styleable.TextAppearance_android_textSize, typedValue);
        // Recycling right after getValue is fine because the value has already been written into
        // typedValue.
        attributes.recycle();
        if (!hasValue) {
            return 0;
        }
        // Before API 22, the unit is extracted directly from the data bits, as getComplexUnit
        // does.
        int complexUnit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? typedValue.getComplexUnit() : (typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
        if (complexUnit == TypedValue.COMPLEX_UNIT_SP) {
            return Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density);
        }
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        Drawable drawable;
        // Uses AppCompatResources so that vector and themed drawables load through the compat
        // path. An absent attribute, an id of 0 or a null result falls back to the TypedArray.
        if (!typedArray.hasValue(i) || (resourceId = typedArray.getResourceId(i, 0)) == 0 || (drawable = AppCompatResources.getDrawable(context, resourceId)) == null) {
            return typedArray.getDrawable(i);
        }
        return drawable;
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a fontScale of 1.3 returns true, and 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
