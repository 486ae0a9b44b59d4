package com.google.wear.links.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;

import java.util.ArrayList;

import unnamed.ConfigChangeReceiver;
import unnamed.KeepScreenOnTask;
import unnamed.RotationController;
import unnamed.SettingsObserver;

/**
 * A Screen that forwards visibility and orientation changes to its native counterpart and
 * keeps the screen on when asked to by native code.
 */
@UsedByNative
public class Screen extends JavaObjectProxy {

  /** The window to which we attach our listeners. */
  public final Window window;
  /**
   * Bound to the main looper, so posted tasks run on the main thread whichever thread native code
   * calls from.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean autoRotateEnabled = true;
  private int userRotation = 0;
  public final ArrayList orientationListeners = new ArrayList();

  // Receiver for configuration and screen on/off broadcasts.
  public final BroadcastReceiver broadcastReceiver;

  // Used to detect when the settings are modified
  public final ContentObserver settingsContentObserver = new SettingsObserver(this, new Handler());
  private OrientationEventListener orientationListener;

  private native void nativeInitialize(long screen);

  private native void nativeUpdateVisibility(boolean visible);

  private native void nativeUpdateOrientation(int or);

  @Override
  protected native void nativeAllocate();

  @Override
  public native void nativeDispose();

  /**
   * Logs that orientation change detection is disabled and returns false.
   */
  public static boolean orientationDetectionUnsupported() {
    L.w("links.reflection", "Orientation change detection disabled, not enabling listener.");
    return false;
  }

  /**
   * Creates a new instance.
   *
   * @param win The window to which the listeners are attached.
   * @param screen A pointer to the corresponding native object.
   */
  public Screen(Window win, long screen) {
    window = win;
    // The native counterpart is allocated before it is initialized with the given pointer.
    nativeAllocate();
    nativeInitialize(screen);
    // Without a window nothing is registered, the final receiver is still assigned, and wake lock
    // requests are ignored.
    if (window == null) {
      broadcastReceiver = null;
      orientationListener = null;
      return;
    }
    WindowManager windowManager
        = (WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay();

    broadcastReceiver = new ConfigChangeReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
    filter.addAction("android.intent.action.SCREEN_ON");
    filter.addAction("android.intent.action.SCREEN_OFF");
    window.getContext().registerReceiver(broadcastReceiver, filter);
    // Only logs that orientation detection is off; no orientation listener is created here.
    orientationDetectionUnsupported();

    // Watches the auto-rotate setting; the true flag also covers descendant URIs.
    window.getContext().getContentResolver()
        .registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true, settingsContentObserver);
    // Settings are read after the observer is registered, so a change in between is not missed.
    readRotationSettings();

    int degrees = userRotation * 90;
    // Listeners and native code are only updated while the proxy has a native pointer.
    if (!hasPointer()) {
      return;
    }

    if (!autoRotateEnabled) {
      degrees = userRotation * 90;
    }
    // Brings a negative angle into range, e.g. -90 becomes 270.
    if (degrees < 0) {
      degrees += 360;
    }
    // Every element must be a RotationController; anything else throws ClassCastException.
    for (Object orientationListener : orientationListeners) {
      ((RotationController) orientationListener).rotate(degrees);
    }

    // Angles in the gaps between these ranges, e.g. 45 or 135, send no orientation update.
    if ((degrees >= 330) || (degrees <= 30)) {
      nativeUpdateOrientation(0);
    } else if ((degrees >= 60) && (degrees <= 120)) {
      nativeUpdateOrientation(3);
    } else if ((degrees >= 150) && (degrees <= 210)) {
      nativeUpdateOrientation(1);
    } else if ((degrees >= 240) && (degrees <= 300)) {
      nativeUpdateOrientation(2);
    }
  }

  /**
   * Updates the native Screen with the visibility status.
   *
   * @param visible If true, we consider the Screen as being visibile
   *     on the user's device.
   */
  public final void updateVisibility(boolean visible) {
    // Visibility changes are dropped while there is no native pointer.
    if (hasPointer()) {
      nativeUpdateVisibility(visible);
    }
  }

  // Reads the user's rotation settings.
  public final void readRotationSettings() {
    // Needs a non-null window. A missing auto-rotate setting counts as enabled, and a missing user
    // rotation as 0.
    autoRotateEnabled
        = 1 == Settings.System.getInt(window.getContext().getContentResolver(),
            Settings.System.ACCELEROMETER_ROTATION, 1);
    userRotation
        = Settings.System.getInt(window.getContext().getContentResolver(),
            Settings.System.USER_ROTATION, 0);
  }

  // Called by native code to keep the screen on or let it turn off.
  @UsedByNative
  private void setWakeLockFromNative(final boolean set) {
    // Without a window there is nothing to keep on, so the request is ignored.
    if (window == null) {
      return;
    }
    handler.post(new KeepScreenOnTask(this, set));
  }
}
