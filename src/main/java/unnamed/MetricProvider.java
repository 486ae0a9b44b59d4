/*
 * Plays three roles. getData returns a new NoOpCrashHandler on each call, get returns the package
 * flag read from metricOwner's context, and setConfig always throws NoSuchMethodError.
 */
package unnamed;

class MetricProvider implements DataProvider, ConfigCallback, ExecutorSupplier {
  public ContextSource metricOwner;

  MetricProvider() {
  }

  @Override
  public PrimesController getData() {
    return new NoOpCrashHandler();
  }

  MetricProvider(ContextSource metricOwner) {
    this.metricOwner = metricOwner;
  }

  @Override
  public final void setConfig(CrashService config) {
    throw new NoSuchMethodError();
  }

  /**
   * metricOwner must be set before this runs, either through the one-argument constructor or the
   * public field, because this reads its context.
   */
  public Boolean getPackageFlag() {
    return AndroidServices.queryFlag(metricOwner.context);
  }

  @Override
  public Object get() {
    return getPackageFlag();
  }
}
