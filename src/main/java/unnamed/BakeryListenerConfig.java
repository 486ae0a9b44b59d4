// Ready callbacks for BakeryController.bind: DEFAULT is for a screen that needs no notice when the service binds.
package unnamed;

public final class BakeryListenerConfig {
  private BakeryListenerConfig() {}

  public static final Runnable DEFAULT =
      new Runnable() {
        @Override
        public void run() {}
      };
}
