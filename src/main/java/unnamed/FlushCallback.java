/*
 * A callback that calls flush on whatever CrashService it is given.
 */
package unnamed;

final class FlushCallback implements ConfigCallback {
  @Override
  public final void setConfig(CrashService config) {
    config.flush();
  }
}
