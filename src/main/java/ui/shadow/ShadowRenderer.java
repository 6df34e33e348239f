/*
 * Holds the paints, path and gradient tables for drawing a shadow from one base color.
 * setBaseColor derives the start, middle and end shades, and the constructor applies black and
 * prepares the edge and corner paints.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public int shadowEndColor;
    public int shadowMidColor;
    public int shadowStartColor;
    public final Paint shadowPaint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Path shadowPath = new Path();
    public final Paint cornerPaint;
    public final Paint edgeCornerPaint;
    /**
     * Static, so all instances share the color and stop tables. The four edge colors pair with
     * four stops, and the first two stops both sit at 0.
     */
    public static final int[] edgeColors = new int[4];
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerPositions = {0.0f, 0.5f, 1.0f};

    public final void setBaseColor(int shadowColor) {
        // Alphas out of 255 fade the shadow from start to end: with black, 68 gives 0x44000000, 20
        // gives 0x14000000 and 0 gives full transparency. Only shadowPaint is recolored here.
        int startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        int midColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        int endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        this.shadowStartColor = startColor;
        this.shadowMidColor = midColor;
        this.shadowEndColor = endColor;
        this.shadowPaint.setColor(this.shadowStartColor);
    }

    public ShadowRenderer() {
        // This can run in the constructor because the field initializers have already created
        // shadowPaint.
        setBaseColor(Color.BLACK);
        this.edgePaint.setColor(Color.TRANSPARENT);
        this.cornerPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint's dither flag and fill style.
        this.edgeCornerPaint = new Paint(this.cornerPaint);
    }
}
