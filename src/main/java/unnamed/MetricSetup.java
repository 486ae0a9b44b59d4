/*
 * An empty class with only a package-private no-argument constructor.
 */
package unnamed;

public class MetricSetup {
  MetricSetup() {
  }
}
