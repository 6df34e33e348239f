/*
 * Tests the TextAppearance, AttributeResolver, ThemeOverlayHelper, ShadowRenderer and
 * ThemeAttributes helpers against Material Components resources under Robolectric. It checks that
 * a text appearance style reaches a TextView's paint and that a theme overlay is applied only
 * once. It also checks that shadow colors fade to transparent and that a required theme attribute
 * the theme lacks is refused.
 */
package app.typeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.shadow.ShadowRenderer;
import ui.theme.ThemeOverlayHelper;

@RunWith(RobolectricTestRunner.class)
public class MaterialCopiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textViewTakesTheStylesAppearance() {
        TextView view = new TextView(context);
        TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Overline);
        // The callback ignores font results; the checks rest on what applyToPaint sets on the
        // paint and on the appearance's own fields.
        appearance.applyToPaint(context, view.getPaint(), new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        // The style's 10sp size becomes 10 times the density in pixels under the default font
        // scale, while the letter spacing of 0.1667 stays in ems.
        assertEquals(10 * density, view.getPaint().getTextSize(), 0.01f);
        assertEquals(0.1667f, view.getPaint().getLetterSpacing(), 0.001f);
        assertEquals("sans-serif", appearance.fontFamilyName);
        assertEquals(appearance.textColor.getDefaultColor(), view.getPaint().getColor());
        // The pixel size is rounded to a whole number of pixels.
        assertEquals(Math.round(10 * density), AttributeResolver.resolveDimensionPixelSize(context, R.style.TextAppearance_MaterialComponents_Overline));
    }

    @Test
    public void overlayWrapsOnceAndShadowColorsFade() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        // The overlay attribute in the set makes the helper wrap the context in a
        // ContextThemeWrapper that carries that overlay theme.
        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);
        assertNotSame(context, wrapped);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing an already wrapped context returns it unchanged, so the overlay is not stacked
        // twice.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithOverlay(wrapped, attrs, 0, 0));

        ShadowRenderer renderer = new ShadowRenderer();
        // Each shadow stop keeps the base color's RGB, with alpha 68 at the start, 20 in the
        // middle and 0 at the end.
        renderer.setBaseColor(Color.RED);
        assertEquals(Color.argb(68, 255, 0, 0), renderer.shadowStartColor);
        assertEquals(Color.argb(20, 255, 0, 0), renderer.shadowMidColor);
        assertEquals(Color.argb(0, 255, 0, 0), renderer.shadowEndColor);

        // The plain application theme does not resolve materialThemeOverlay here, so the required
        // lookup throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ThemeAttributes.requireThemeAttribute(context, R.attr.materialThemeOverlay, "Test"));
    }
}
