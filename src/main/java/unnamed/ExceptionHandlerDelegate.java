/*
 * Defers work that needs a CrashService. enqueue runs a callback at once when handler is set and
 * queues it otherwise, and drain later applies each queued callback to a given service in queue
 * order. start queues a flush, wrapExceptionHandler queues and returns a handler built around the
 * previous one, and stop drops whatever is still queued.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

final class ExceptionHandlerDelegate implements PrimesController {
  public final AtomicReference uncaughtRef = new AtomicReference();
  public final AtomicReference previousRef = new AtomicReference();
  public final Queue pending = new ConcurrentLinkedQueue();
  public final Optional store;
  public volatile CrashService handler;

  ExceptionHandlerDelegate(boolean enabled) {
    // store holds an empty concurrent map only when enabled is true, and is absent otherwise.
    this.store = (enabled ? Optional.of(new ConcurrentHashMap()) : Optional
        .absent());
  }

  private final void enqueue(ConfigCallback callback) {
    // Locking pending keeps the null check and the add together across enqueue calls, so a
    // callback is either queued or run at once, never both.
    synchronized (this.pending) {
      if (this.handler == null) {
        this.pending.add(callback);
      } else {
        callback.setConfig(this.handler);
      }
    }
  }

  final void drain(CrashService configCallback) {
    // This loop polls until the queue is empty, so callbacks added while draining also run, and
    // each polled callback runs once.
    for (ConfigCallback callback = (ConfigCallback) this.pending.poll(); callback
        != null;
        callback = (ConfigCallback) this.pending.poll()) {
      callback.setConfig(configCallback);
    }
  }

  @Override
  public final void start() {
    enqueue(new FlushCallback());
  }

  @Override
  public final Thread.UncaughtExceptionHandler wrapExceptionHandler(
      Thread.UncaughtExceptionHandler oldHandler) {
    InitWaitingExceptionHandler waitingHandler = new InitWaitingExceptionHandler(oldHandler,
        this.uncaughtRef, this.previousRef);
    enqueue(waitingHandler);
    return waitingHandler;
  }

  @Override
  public final void stop() {
    // Callbacks still queued are discarded without being applied to any service.
    this.pending.clear();
  }
}
