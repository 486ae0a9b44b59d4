/*
 * Posted by IdleTimeoutRunnable to call driveState on the same device after a forced disconnect.
 */
package unnamed;

final class TeardownRunnable implements Runnable {

    private final IdleTimeoutRunnable owner;

    TeardownRunnable(IdleTimeoutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GattConnection.driveState(this.owner.device);
    }
}
