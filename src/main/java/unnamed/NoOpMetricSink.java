/*
 * A sink whose send ignores every event it receives.
 */
package unnamed;

final class NoOpMetricSink implements AdConfig {
  @Override
  public final void send(AdListener event) {
  }
}
