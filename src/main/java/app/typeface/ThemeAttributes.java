/*
 * Resolves attributes from a context's theme in three forms: a nullable lookup, a required lookup
 * that throws IllegalArgumentException naming the component and the attribute, and a boolean
 * lookup with a caller-supplied default. resolveInt builds on the required form.
 */
package app.typeface;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so references are followed to their final value. A theme without
        // the attribute yields null.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static TypedValue requireThemeAttribute(Context context, int i, String errorMessageComponent) {
        TypedValue typedValue = resolveThemeAttribute(context, i);
        if (typedValue != null) {
            return typedValue;
        }
        // Throws instead of returning null. errorMessageComponent names the requesting component in the message.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{errorMessageComponent, context.getResources().getResourceName(i)}));
    }

    public static int resolveInt(Context context, int i, String errorMessageComponent) {
        // Returns the raw data word without checking the attribute's type, so its meaning depends
        // on that type.
        return requireThemeAttribute(context, i, errorMessageComponent).data;
    }

    public static boolean resolveBoolean(Context context, int i, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. A missing attribute or any other type returns
        // the caller's defaultValue.
        if (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) {
            return defaultValue;
        }
        return typedValue.data != 0;
    }
}
