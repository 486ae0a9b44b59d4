/*
 * Stateless singleton whose isInRange is true only when DataSource.forNumber finds a constant, so
 * 0 to 2 pass and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DataSourceVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new DataSourceVerifier();
  private DataSourceVerifier() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return DataSource.forNumber(value) != null;
  }
}
