/*
 * Posted after a failed connection test, it starts a fresh ConnectionTestTask against
 * manager.testUrl. It does so only while the manager still awaits the camera check and no test is
 * running.
 */
package unnamed;

final class RetryConnectionTestRunnable implements Runnable {
    private final ConnectionTestTask testTask;

    @Override
    public void run() {
        if (testTask.manager.state != ApWifiNetworkManager.STATE_CHECK_CAMERA_CONNECTION) {
            return;
        }
        if (testTask.manager.connectionTestTask == null) {
            testTask.manager.connectionTestTask = new ConnectionTestTask(
                    testTask.manager, testTask.manager.testUrl);
            testTask.manager.connectionTestTask.execute();
        }
    }

    RetryConnectionTestRunnable(ConnectionTestTask testTask) {
        this.testTask = testTask;
    }
}
