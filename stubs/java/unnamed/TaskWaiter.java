// Stand-in for Google Play services' Tasks API (outside code): releases a latch once the task it listens to ends in any way.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class TaskWaiter implements TaskCallbacks {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
