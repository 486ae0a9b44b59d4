/*
 * Immutable value class for three alpha values (background, video and UI) with value equality,
 * hashing and a readable string.
 */
package unnamed;

public final class ViewState extends AbstractViewState {
  private final float backgroundAlpha;
  private final float videoAlpha;
  private final float uiAlpha;

  public ViewState(
      float backgroundAlpha,
      float videoAlpha,
      float uiAlpha) {
    this.backgroundAlpha = backgroundAlpha;
    this.videoAlpha = videoAlpha;
    this.uiAlpha = uiAlpha;
  }

  @Override
  public final float getBackgroundAlpha() {
    return backgroundAlpha;
  }

  @Override
  public final float getVideoAlpha() {
    return videoAlpha;
  }

  @Override
  public final float getUiAlpha() {
    return uiAlpha;
  }

  @Override
  public final String toString() {
    float backgroundAlpha = this.backgroundAlpha;
    float videoAlpha = this.videoAlpha;
    float uiAlpha = this.uiAlpha;
    // For example, this prints ViewState{backgroundAlpha=1.0, videoAlpha=0.0, uiAlpha=0.5}; 95 is
    // only the builder's initial capacity.
    return new StringBuilder(95).append("ViewState{backgroundAlpha=").append(backgroundAlpha).append(", videoAlpha=").append(videoAlpha).append(", uiAlpha=").append(uiAlpha).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AbstractViewState) {
      AbstractViewState abstractViewState = (AbstractViewState) obj;
      // Comparing bit patterns instead of using == makes NaN equal to NaN but 0.0f unequal to
      // -0.0f. Any AbstractViewState with the same three values counts as equal.
      if (Float.floatToIntBits(this.backgroundAlpha) == Float.floatToIntBits(abstractViewState.getBackgroundAlpha()) && Float.floatToIntBits(this.videoAlpha) == Float.floatToIntBits(abstractViewState.getVideoAlpha()) && Float.floatToIntBits(this.uiAlpha) == Float.floatToIntBits(abstractViewState.getUiAlpha())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same bit patterns as equals, so equal states hash alike; the fields are folded in
    // order with XOR and multiplication by 1000003.
    return ((((Float.floatToIntBits(this.backgroundAlpha) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.videoAlpha)) * 1000003) ^ Float.floatToIntBits(this.uiAlpha);
  }
}
