// Animator evaluator that blends two packed ARGB colors channel by channel.
package unnamed;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator<Integer> {
  public static final ColorEvaluator INSTANCE = new ColorEvaluator();

  /** The color a fraction of the way from start to end (0 gives start, 1 gives end). */
  public static int blend(float fraction, int start, int end) {
    int a = (start >>> 24) + Math.round(fraction * ((end >>> 24) - (start >>> 24)));
    int r = ((start >> 16) & 0xff) + Math.round(fraction * (((end >> 16) & 0xff) - ((start >> 16) & 0xff)));
    int g = ((start >> 8) & 0xff) + Math.round(fraction * (((end >> 8) & 0xff) - ((start >> 8) & 0xff)));
    int b = (start & 0xff) + Math.round(fraction * ((end & 0xff) - (start & 0xff)));
    return (a << 24) | (r << 16) | (g << 8) | b;
  }

  @Override
  public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    return blend(fraction, startValue, endValue);
  }
}
