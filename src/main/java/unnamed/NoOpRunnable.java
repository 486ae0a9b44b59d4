/*
 * Shared Runnable singleton, NO_OP, whose run does nothing.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final Runnable NO_OP = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
