/*
 * Posted after createGroup succeeds; when run it has the manager re-evaluate its state on the
 * handler.
 */
package unnamed;

final class CreateGroupSuccessTask implements Runnable {
  private final CreateGroupListener listener;

  CreateGroupSuccessTask(CreateGroupListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
