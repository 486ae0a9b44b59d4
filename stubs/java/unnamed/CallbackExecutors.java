// Stand-in for Google Play services' Tasks API (outside code): the executors task listeners run on.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    /** Runs the listener at once, on the thread that completes the task. */
    public static final Executor direct = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private CallbackExecutors() {
    }
}
