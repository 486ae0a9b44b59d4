/*
 * Posted by PollRunnable to call driveState on the same device once the MTU is marked ready.
 */
package unnamed;

final class MtuFallbackRunnable implements Runnable {

    private final PollRunnable owner;

    MtuFallbackRunnable(PollRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GattConnection.driveState(this.owner.device);
    }
}
