/*
 * Gives a fraction animation its end value: the layout's baseValue plus extraValue read at call
 * time, so 56 and 24 give 80.
 */
package unnamed;

final class FabExtentCalculator extends FractionAnimatorListener {

  private final FabLayout layout;

  FabExtentCalculator(FabLayout layout) {
    super(layout, (byte) 0);
    this.layout = layout;
  }

  @Override
  protected float computeEndValue() {
    return layout.baseValue + layout.extraValue;
  }
}
