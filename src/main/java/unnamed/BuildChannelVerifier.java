/*
 * One shared instance answers isInRange by asking BuildChannel.forNumber, so 0 through 5 pass and
 * 6 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class BuildChannelVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new BuildChannelVerifier();
  private BuildChannelVerifier() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return BuildChannel.forNumber(value) != null;
  }
}
