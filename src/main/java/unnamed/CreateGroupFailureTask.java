/*
 * Posted after createGroup fails and its flags are cleared; when run it has the manager
 * re-evaluate its state.
 */
package unnamed;

final class CreateGroupFailureTask implements Runnable {
  private final CreateGroupListener listener;

  CreateGroupFailureTask(CreateGroupListener l) {
    listener = l;
  }

  @Override
  public final void run() {
    listener.manager.notifyStateChanged();
  }
}
