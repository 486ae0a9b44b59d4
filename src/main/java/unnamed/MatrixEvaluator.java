/*
 * Animates between two 3x3 matrices by interpolating each of the nine values linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];

  private final Matrix result = new Matrix();

  public Matrix interpolate(float fraction, Matrix start, Matrix end) {
    start.getValues(startValues);
    end.getValues(endValues);

    for (int i = 0; i < 9; ++i) {
      // Example: start 2, end 6, fraction 0.25 gives 2 + 4 × 0.25 = 3, written back into
      // endValues.
      endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
    }

    // The same Matrix instance is returned on every call, so a kept reference changes on the next
    // call.
    result.setValues(endValues);
    return result;
  }

  @Override
  public Object evaluate(float fraction, Object start, Object end) {
    return interpolate(fraction, (Matrix) start, (Matrix) end);
  }
}
