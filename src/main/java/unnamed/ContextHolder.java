/*
 * Holds a Context and an ExecutorSupplier in volatile fields, so a write on one thread is seen by
 * reads on another.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public volatile Context context;
  public volatile ExecutorSupplier clock;
  
  ContextHolder() {
  }
}
