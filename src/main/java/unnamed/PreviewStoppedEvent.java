/*
 * Preview event that carries the Throwable that stopped the preview, which may be null, with value
 * equality on that reason.
 */
package unnamed;

public final class PreviewStoppedEvent extends PreviewEvent {
  private final Throwable reason;

  public PreviewStoppedEvent(Throwable reason) {
    this.reason = reason;
  }

  @Override
  public final Throwable getReason() {
    return reason;
  }

  @Override
  public final String toString() {
    String value = String.valueOf(reason);
    // A null reason prints as reason=null, since String.valueOf turns null into "null".
    return new StringBuilder(28 + String.valueOf(value).length()).append("PreviewStoppedEvent{reason=").append(value).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Equality accepts any PreviewEvent and compares reasons null-safely, so two events with null
    // reasons are equal.
    if (obj instanceof PreviewEvent) {
      PreviewEvent previewEvent = (PreviewEvent) obj;
      Throwable currentReason = this.reason;
      if (currentReason == null) {
        if (previewEvent.getReason() == null) {
          return true;
        }
      } else if (currentReason.equals(previewEvent.getReason())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i;
    Throwable currentReason = this.reason;
    if (currentReason == null) {
      i = 0;
    } else {
      i = currentReason.hashCode();
    }
    // A null reason hashes to 0 ^ 1000003, which is 1000003.
    return i ^ 1000003;
  }
}
