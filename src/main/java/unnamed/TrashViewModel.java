/*
 * View model wrapping one Moment. Equality and hashing come from the moment, so two models whose
 * moments are equal compare equal.
 */
package unnamed;

final class TrashViewModel extends ViewModel {
  private final Moment metadata;

  TrashViewModel(Moment metadata) {
    this.metadata = metadata;
  }

  @Override
  public final Moment getMetadata() {
    return metadata;
  }

  @Override
  public final String toString() {
    String str = String.valueOf(metadata);
    // The capacity is 25: 24 characters of prefix plus the closing brace, added to the length of
    // the moment's text.
    StringBuilder stringBuilder = new StringBuilder(25 + String.valueOf(str).length());
    String prefix = "TrashViewModel{metadata=";
    return stringBuilder.append(prefix).append(str).append("}").toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any ViewModel can be equal to this one, not only a TrashViewModel; getMetadata is compared
    // with Moment.equals.
    if (object instanceof ViewModel) {
      return metadata.equals(((ViewModel) object).getMetadata());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The moment's hash XOR 1000003. A null metadata throws a NullPointerException here and in
    // equals.
    return metadata.hashCode() ^ 1000003;
  }
}
