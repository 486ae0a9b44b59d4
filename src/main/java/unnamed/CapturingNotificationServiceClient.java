package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;

import javax.inject.Inject;
import com.google.common.base.Preconditions;

/**
 * This class handles updating the state of the CapturingNotificationService
 * from the rest of the application.
 *
 * Clients must call #bind when attempting to update foreground/capture state
 * and call #unbind when finished.
 */
public final class CapturingNotificationServiceClient {

  /**
   * Set by the connection callback and cleared on unbind or disconnect. Non-null means bound.
   */
  public CapturingNotificationService service;
  public Runnable onConnected;
  /**
   * Tracks this client's single outstanding foreground request. ForegroundRequestRunnable sets it
   * and BackgroundActivityLifecycle clears it.
   */
  public boolean foregroundRequested;
  private ServiceConnection connection = new CapturingServiceConnection(this);

  @Inject
  CapturingNotificationServiceClient() {}

  // Binds the service so the client can update its state.
  public void bind(Context context, Runnable onConnected) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(onConnected);

    // Rejects binding while a service is already connected.
    Preconditions.checkState(service == null, "already bound");
    this.onConnected = onConnected;
    Intent bindServiceIntent = new Intent(context, CapturingNotificationService.class);
    // BIND_AUTO_CREATE creates the service if needed. onConnected runs later, from the connection
    // callback.
    context.bindService(bindServiceIntent, connection, Context.BIND_AUTO_CREATE);
  }

  public void unbind(Context context) {
    Preconditions.checkState(ProtoUtil.isMainThread());
    context.unbindService(connection);
    // Cleared here because onServiceDisconnected is not called for an explicit unbind.
    service = null;
    onConnected = null;
  }

  public boolean isBound() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    return service != null;
  }

  public void checkBound() {
    Preconditions.checkState(ProtoUtil.isMainThread());
    Preconditions.checkState(isBound());
  }
}
