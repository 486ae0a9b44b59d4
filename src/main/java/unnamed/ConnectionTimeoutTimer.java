/*
 * Countdown that finishes once after 10000 ms, then hides the owner's help and retry views and
 * shows its progress panel.
 */
package unnamed;

import android.os.CountDownTimer;

final class ConnectionTimeoutTimer extends CountDownTimer {
    private final ConnectionTimeoutFragment owner;

    ConnectionTimeoutTimer(ConnectionTimeoutFragment owner, long millisInFuture, long countDownInterval) {
        // Duration and tick interval are both fixed at 10000 ms, giving one 10-second timeout.
        super(10000L, 10000L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        ConnectionTimeoutFragment fragment = this.owner;
        fragment.helpView.setVisibility(8);
        fragment.retryView.setVisibility(8);
        this.owner.showProgress(true);
    }
}
