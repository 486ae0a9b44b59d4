/*
 * Holds drawing state for one base color: a path, three paints and three alpha variants of that
 * color, plus class-wide stop and color arrays.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class Palette {
    /**
     * Each stop array has the same length as its color array, three and four; all instances share
     * these arrays and their contents stay writable.
     */
    public static final float[] threeStops;
    public static final float[] fourStops;
    public static final int[] threeColors = new int[3];
    public static final int[] fourColors = new int[4];
    public final Path path = new Path();
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;

    public Palette() {
        this(-16777216);
    }

    private Palette(int color) {
        // Colors are set first because strokePaint takes primaryColor just below; later setColors
        // calls do not update strokePaint.
        this.setColors(color);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setColor(this.primaryColor);
        // Copies fillPaint after its FILL style is set, so shadowPaint starts with the same flags
        // and style, but the two are separate objects afterwards.
        this.shadowPaint = new Paint(this.fillPaint);
    }

    // Derives three shades of one color at decreasing alpha.
    public final void setColors(int color) {
        this.primaryColor = ArgbUtil.withAlpha(color, 68);
        this.secondaryColor = ArgbUtil.withAlpha(color, 20);
        this.tertiaryColor = ArgbUtil.withAlpha(color, 0);
    }

    static {
        threeStops = new float[]{0.0F, 0.5F, 1.0F};
        fourStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }
}
