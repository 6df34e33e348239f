/*
 * Wraps a view's Context with the theme overlay named by its materialThemeOverlay attribute, then
 * reapplies the view's own theme attribute on top of it. The wrap is skipped when no overlay is
 * set or when the context is already a ContextThemeWrapper for that same overlay, so repeated
 * calls do not stack wrappers.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lorribex.khmermusicpro.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
  /**
   * Index 0 is the platform android:theme and index 1 the app theme attribute; the platform value
   * is used whenever it is set.
   */
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

  public static Context wrapWithOverlay(
      Context originalContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a =
        originalContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // 0 means no overlay is declared, which leaves the original context unwrapped.
    int themeOverlayResId = a.getResourceId(0, 0);
    a.recycle();

    Context context = originalContext;
    boolean isAlreadyWrapped = false;
    if (context instanceof ContextThemeWrapper) {
      isAlreadyWrapped = ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
    }

    if (themeOverlayResId != 0 && !isAlreadyWrapped) {
      context = new ContextThemeWrapper(originalContext, themeOverlayResId);

      a = originalContext.obtainStyledAttributes(attrs, themeAttrs);
      int themeResId = a.getResourceId(0, 0);
      int appThemeResId = a.getResourceId(1, 0);
      a.recycle();

      if (themeResId == 0) {
        themeResId = appThemeResId;
      }
      if (themeResId != 0) {
        // Applying with force true lets the view's own theme override values the overlay set.
        context.getTheme().applyStyle(themeResId, true);
      }
    }

    return context;
  }
}
