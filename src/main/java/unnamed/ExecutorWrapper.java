package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Executor that runs each task on the thread of the handler it wraps (the main thread here). */
public final class ExecutorWrapper implements Executor {
  private final Handler handler;

  public ExecutorWrapper(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final void execute(Runnable runnable) {
    this.handler.post(runnable);
  }
}
