/*
 * Drives a TextureView-based render surface for a native renderer through the NativeHandle proxy,
 * which MomentPlayer creates and passes to its own native player. initialize() must run before
 * anything else does real work: it builds the Screen, initializes native code, then hooks the
 * SurfaceTexture callbacks, which create or tear down the Surface and push its size and density to
 * native code. Frames are driven by scheduleFrame() and doFrame(), touches are packed into a
 * direct buffer for native dispatch, and presentation modes switch orientation sensors and screen
 * listeners on and off. An exception in any native step clears active, after which every public
 * entry point returns early.
 */
package com.google.wear.links.viewer.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.Screen;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import com.google.wear.links.viewer.ErrorReporter;
import unnamed.PlaybackCallbacks;
import unnamed.RotationController;
import unnamed.RotationSensorListener;
import unnamed.SurfaceSizeListener;

/**
 * The main view for controlling the input and display of the Links viewer.
 */
@SuppressLint("ClickableViewAccessibility")
public class ControlView extends
    TextureView
    implements
    Handler.Callback,
    Choreographer.FrameCallback,
    TextureView.SurfaceTextureListener,
    View.OnTouchListener {

  /** Set of supported presentation modes. */
  private Set supportedModes = new HashSet();

  /** Presentation mode of the instantiated play. Defaults to 0 (off). */
  public int presentationMode = 0;

  /**
   * Mode handed to applyPresentationMode when the surface first becomes ready; it stays 0 unless
   * the native side lists mode 1 as supported.
   */
  private int pendingMode = 0;

  /** Screen keepalive. */
  private Screen screen;

  /** Orientation sensor manager. */
  private SensorManager sensorManager;

  /** Rotation orientation sensor. */
  private Sensor orientationSensor;

  /** Orientation sensor listener. */
  private RotationSensorListener orientationListener;

  /** Screen orientation listener. */
  private RotationController screenListener;

  private static final String TAG = "links.reflection.ctrl";

  /** Receives engine/app state callbacks. */
  public PlaybackCallbacks surfaceHandler;

  /**
   * Allocated when the view is constructed; MomentPlayer passes its pointer to the native player
   * after initialize() succeeds.
   */
  public final ControlView$NativeHandle nativeHandle = new ControlView$NativeHandle(this);

  /** Multi-touch interaction buffer for the touch input, 10 layers deep. */
  private ByteBuffer touchBuffer;

  /** Multi-touch interaction buffer for the touch input, 10 layers deep. */
  private IntBuffer touchInts;

  /** Screen density. */
  private float density;

  /** Event queue. */
  private final Handler handler;

  /** Frame timing. */
  private final Choreographer choreographer;

  /** Associated window for visibility. */
  private final Window window;

  /** Set to false when closed. */
  private boolean active = true;

  /** Set when the surface is paused. */
  private boolean paused = false;

  /** Set when the surface is ready for rendering. */
  private boolean surfaceReady = false;

  /** Current media surface. */
  private Surface surface;

  /**
   * The handler is bound to the main looper, so scheduleFrame() can reach the Choreographer from
   * threads that have no looper of their own.
   */
  public ControlView(Context context, AttributeSet attrs) {
    super(context, attrs);

    handler = new Handler(Looper.getMainLooper(), this);
    choreographer = Choreographer.getInstance();
    // Without an Activity the window is null, and the Screen is later built with that null window.
    if (context instanceof Activity) {
      window = ((Activity) context).getWindow();
    } else {
      window = null;
      L.w(TAG, "No window; screen keepalive and other features disabled");
    }

    setWillNotCacheDrawing(true);
    setOnTouchListener(this);
    setFilterTouchesWhenObscured(true);
    addOnLayoutChangeListener(new SurfaceSizeListener(this));
  }

  /**
   * Initializes the animation view.
   *
   * <p>Returns false if the native initialization fails.
   */
  public final boolean initialize(long mainThreadJavaObjectProxyHandle, long contextHandle) {
    // The Screen is created first because its pointer is one of the arguments to nativeInitialize.
    L.i(TAG, "initialize()");
    boolean result = false;
    try {
      screen = new Screen(window, mainThreadJavaObjectProxyHandle);
      if (!nativeHandle.nativeInitialize(mainThreadJavaObjectProxyHandle, screen.requirePointer(), contextHandle)) {
        L.e(TAG, "ControlView initialization failed");
      } else {
        // The listener is set only after native initialization succeeds, so surface callbacks
        // never reach an uninitialized native handle.
        super.setSurfaceTextureListener(this);
        // If the texture already exists, the surface is set up here directly instead of waiting
        // for onSurfaceTextureAvailable.
        if (super.isAvailable()) {
          initSurface(getSurfaceTexture(), super.getWidth(), super.getHeight());
        } else {
          // With no texture yet, the native context is reset to an empty 0 by 0 surface at density
          // 1.0.
          nativeHandle.nativeResetContext(null, 0, 0, 1.0f);
          surfaceReady = false;
        }
        scheduleFrame();
        result = true;
      }
    } catch (Exception e) {
      L.e(TAG, e, "Unable to initialize render control view");
      ErrorReporter.instance.report(e);
      // Clearing active turns every later call, dispose() included, into an early return.
      active = false;
    }
    return result;
  }

  /**
   * Disposes of this view and free any managed resources.
   */
  public final void dispose() {
    // The active flag lets dispose() run only once.
    if (!active) {
      return;
    }

    L.i(TAG, "dispose()");
    active = false;

    if (getParent() != null && (getParent() instanceof ViewGroup)) {
      ((ViewGroup) getParent()).removeView(this);
    }

    // The texture listener is detached before the native handle closes, so late surface callbacks
    // cannot call into freed native state.
    super.setSurfaceTextureListener(null);

    // Unqueue pending frames.
    handler.removeMessages(0);
    // Message 0 is the one scheduleFrame() sends, so removing it together with the frame callback
    // drops every queued frame request.
    choreographer.removeFrameCallback(this);

    // Dispose of critical player resources.
    nativeHandle.close();

    if (surface != null) {
      surface.release();
      surface = null;
    }
    releaseScreenListener();
    unregisterOrientation();
    // The Screen is torn down here: first its broadcast receiver, then its settings observer, each
    // through the window's context, and finally its native instance.
    if (this.screen != null) {
      Screen screen = this.screen;
      L.i("links.reflection", "Screen dispose()");
      if (screen.broadcastReceiver != null) {
        try {
          screen.window.getContext().unregisterReceiver(screen.broadcastReceiver);
        } catch (IllegalArgumentException e) {
          L.w("links.reflection", e, "Could not unregister broadcastReceiver");
        }
      }
      if (screen.window != null) {
        try {
          screen.window.getContext().getContentResolver()
              .unregisterContentObserver(screen.settingsContentObserver);
        } catch (SecurityException | NullPointerException | IllegalArgumentException e) {
          L.w("links.reflection", e, "Could not unregister settingsSontentObserver");
        }
      }
      screen.nativeDispose();
      this.screen = null;
    }
  }

  /**
   * Suspends the animation view.
   */
  public final void suspend() {
    if (!active) {
      return;
    }

    // Setting paused makes doFrame() skip rendering even if a callback is still queued.
    paused = true;
    choreographer.removeFrameCallback(this);

    try {
      L.i(TAG, "onPause(), suspending render control");
      nativeHandle.nativeSuspend();
    } catch (Exception e) {
      L.e(TAG, e, "Unable to suspend render control");
      ErrorReporter.instance.report(e);
      active = false;
    }

    // Sensors and the screen listener are released even when nativeSuspend threw.
    unregisterOrientation();
    releaseScreenListener();
  }

  /**
   * Resumes the animation view.
   */
  public final void resume() {
    if (!active) {
      return;
    }

    // Clearing paused before scheduleFrame() lets the next doFrame() render again.
    paused = false;

    try {
      L.i(TAG, "resume()");
      nativeHandle.nativeResume();
    } catch (Exception e) {
      L.e(TAG, e, "Unable to resume render control");
      ErrorReporter.instance.report(e);
      active = false;
    }

    // Listeners dropped in suspend() are registered again for modes 2 and 3; if registration
    // fails, the mode falls back to 0.
    if (isOrientationMode(presentationMode)
        && !startOrientation()) {
      applyPresentationMode(0);
    }

    // releaseScreen() returns false, so a view resumed in mode 1 falls back to mode 0.
    if (presentationMode == 1 && !releaseScreen()) {
      applyPresentationMode(0);
    }

    scheduleFrame();
  }

  // View.

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The screen exists from initialize() on; the view can be in a window before that.
    if (active && screen != null) {
      // Screen visibility follows window focus; this check guards against focus events that arrive
      // before initialize() or after dispose().
      screen.updateVisibility(hasFocus);
    }
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (active && screen != null) {
      screen.updateVisibility(visibility == View.VISIBLE);
    }
  }

  // Surface.

  /**
   * Initializes a surface matching existing surface dimensions.
   */
  private final void initSurface(SurfaceTexture texture, int width, int height) {
    try {
      // Any earlier Surface is released before a new one wraps the texture, so at most one Surface
      // is held.
      if (surface != null) {
        surface.release();
        surface = null;
      }
      surface = new Surface(texture);
      // The context is reset before surfaceReady is set, so doFrame() only invalidates once native
      // code has a surface.
      nativeHandle.nativeResetContext(surface, width, height, readDensity());
      surfaceReady = true;

      // Initially populate supported modes list
      for (int supportedMode : nativeHandle.nativeGetSupportedPresentationModes()) {
        // supportedModes is a set, so modes listed again when a surface is recreated are not
        // duplicated.
        supportedModes.add(supportedMode);
      }

      // Apply the pending mode, switching to mode 1 when it is supported.
      if (surfaceHandler != null) {
        surfaceHandler.onStarted();
        // The int 1 is boxed to Integer to match the values added above. applyPresentationMode(1)
        // then falls back to 0, because releaseScreen() returns false.
        if (supportedModes.contains(1)) {
          pendingMode = 1;
        }
        applyPresentationMode(pendingMode);
      }

      scheduleFrame();
    } catch (Exception e) {
      L.e(TAG, e, "Unable to initialize render control surface");
      ErrorReporter.instance.report(e);
      active = false;
    }
  }

  /**
   * Reads the screen density.
   */
  private final float readDensity() {
    // Uses the default display's real metrics and caches the density, which onTouch reads to scale
    // pointer coordinates.
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getRealMetrics(metrics);
    this.density = metrics.density;
    return density;
  }

  @Override // SurfaceTextureListener
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    if (!active) {
      return;
    }
    L.i(TAG, "onSurfaceTextureAvailable()");

    // A new texture, for example after a destroy, gets a fresh Surface and a fresh native context.
    initSurface(surface, width, height);
  }

  @Override // SurfaceTextureListener
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    if (!active) {
      return true;
    }

    // Unqueue pending frames.
    handler.removeMessages(0);
    // Pending frame requests are dropped so that no invalidate runs against a surface that is
    // going away.
    choreographer.removeFrameCallback(this);

    try {
      L.i(TAG, "resetContext()");
      // Native code is detached from the Surface before the Surface is released.
      nativeHandle.nativeResetContext(null, 0, 0, 1.0f);
      if (this.surface != null) {
        this.surface.release();
        this.surface = null;
      }
      surfaceReady = false;
    } catch (Exception e) {
      L.e(TAG, e, "Unable to destroy render control surface");
      ErrorReporter.instance.report(e);
      active = false;
    }

    // Returning true tells the TextureView it may release the SurfaceTexture itself.
    return true;
  }

  @Override // SurfaceTextureListener
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    if (!active) {
      return;
    }
    try {
      float density = readDensity();
      L.i(TAG, "resize(%d x %d, @%f)", width, height, density);
      // Density is read again on each resize so native layout matches the current display metrics.
      nativeHandle.nativeResize(width, height, density);
      scheduleFrame();
    } catch (Exception e) {
      L.e(TAG, e, "Unable to resize render control");
      ErrorReporter.instance.report(e);
      active = false;
    }
  }

  @Override // SurfaceTextureListener
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  // Frames.

  public final void scheduleFrame() {
    // A thread with a looper posts the frame callback directly. A looperless thread, such as one
    // calling in from native code, sends message 0 to the main-thread handler, and handleMessage
    // posts the callback from there.
    if (Looper.myLooper() != null) {
      choreographer.postFrameCallback(this);
    } else {
      handler.sendEmptyMessage(0);
    }
  }

  @Override // Callback
  public boolean handleMessage(Message msg) {
    // Any message, whatever its what value, just posts one frame callback.
    choreographer.postFrameCallback(this);
    return true;
  }

  @Override // FrameCallback
  public void doFrame(long frameTimeNanos) {
    // doFrame() does not post itself again, so each rendered frame needs its own scheduleFrame(),
    // for example from requestInvalidationFromNative.
    if (!active || paused || !surfaceReady) {
      return;
    }

    try {
      nativeHandle.nativeInvalidate();
    } catch (Exception e) {
      L.e(TAG, e, "Unable to invalidate render control");
      ErrorReporter.instance.report(e);
      active = false;
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (!active) {
      return false;
    }

    boolean result = false;

    int kind;
    int pointCount;
    // Pixel coordinates are divided by density to give density-independent units; for example,
    // x=300 at density 2.0 becomes 150.
    float density = this.density;

    if (touchBuffer == null) { // lazy init the touch buffer
      // 160 bytes hold 10 points of 4 ints each (pointer id, intensity, x, y); native byte order
      // lets native code read the ints directly.
      touchBuffer = ByteBuffer.allocateDirect(4 * 4 * 10); // max of 10 points, 4 bytes * 4 params
      touchBuffer.order(ByteOrder.nativeOrder());
      touchInts = touchBuffer.asIntBuffer();
    }

    // reset the buffer
    touchInts.position(0);

    // Move events carry every pointer, up to 10, as kind 1. Down and up events carry only the
    // pointer at the action index, as kind 0 or 2.
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      kind = 1;
      pointCount = Math.min(10, event.getPointerCount()); // max of 10 multi-touch

      for (int i = 0; i < pointCount; i++) {
        touchInts.put(event.getPointerId(i));
        touchInts.put(0); // intensity not supported
        touchInts.put((int) (event.getX(i) / density));
        touchInts.put((int) (event.getY(i) / density));
      }
    } else {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
          kind = 0;
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
          kind = 2;
          break;
        // Other actions, such as cancel, are not dispatched and report the event as unhandled.
        default:
          return result;
      }

      int pointerIndex = event.getActionIndex();
      pointCount = 1;

      touchInts.put(event.getPointerId(pointerIndex));
      touchInts.put(0); // intensity not supported
      touchInts.put((int) (event.getX(pointerIndex) / density));
      touchInts.put((int) (event.getY(pointerIndex) / density));
    }

    try {
      // Native code is expected to read only the first pointCount records; the buffer is reused
      // between events.
      nativeHandle.nativeDispatchTouchEvent(kind, pointCount, touchBuffer);
      result = true;
    } catch (Exception e) {
      L.e(TAG, e, "Error handling touch input");
      ErrorReporter.instance.report(e);
      active = false;
    }

    return result;
  }

  private static boolean isOrientationMode(int mode) {
    // Modes 2 and 3 are the ones that need the rotation sensor.
    return mode == 2
        || mode == 3;
  }

  /**
   * Activates the given perspective mode. Proceeds to default mode if the mode
   * could not be activated.
   */
  private final void applyPresentationMode(int mode) {
    // The old mode is checked before presentationMode is overwritten, to decide whether sensors
    // must stop. For example, going from 2 to 0 calls stopOrientation(), while going from 0 to 2
    // with no rotation sensor stores and sends mode 0.
    boolean deactivateOrientation = isOrientationMode(presentationMode);
    if (isOrientationMode(mode)) {

      // Initialize sensor manager.
      sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
      // Each switch into an orientation mode builds a new listener and looks the sensor up again;
      // the game rotation vector is preferred, and the rotation vector is the fallback.
      orientationListener = new RotationSensorListener(this);

      orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
      if (orientationSensor == null) {
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
      }

      // Initialize orientation and update capability state.
      boolean orientationAvailable = true;
      if (orientationSensor == null) {
        L.e(TAG, "Orientation not supported.");
        stopOrientation();
        orientationAvailable = false;
      } else if (startOrientation()) {
        L.i(TAG, "Orientation enabled");
      } else {
        stopOrientation();
        orientationAvailable = false;
      }
      if (!orientationAvailable) {
        mode = 0;
      }
    } else if (deactivateOrientation) {
      stopOrientation();
    }

    // Decode VR mode.
    if (mode == 1) {
      // releaseScreen() returns false, so a request for mode 1 ends as mode 0.
      if (!releaseScreen()) {
        mode = 0;
      }
    } else if (presentationMode == 1) {
      releaseScreenListener();
    }

    // The stored mode and the native mode are set from the same final value, after any fallback.
    presentationMode = mode;
    nativeHandle.nativeSetPresentationMode(mode);
  }

  private final void stopOrientation() {
    unregisterOrientation();
    // Nulling the sensor fields makes later startOrientation() calls, as in resume(), return
    // false.
    sensorManager = null;
    orientationSensor = null;
    orientationListener = null;
    L.i(TAG, "Orientation disabled");
  }

  private final boolean startOrientation() {
    // Returns false when no sensor was found or the sensors were stopped; otherwise it returns
    // whether the listener could be registered.
    if (sensorManager == null || orientationSensor == null) {
      return false;
    }
    if (!sensorManager.registerListener(orientationListener, orientationSensor,
        SensorManager.SENSOR_DELAY_GAME)) {
      L.e(TAG, "Orientation not supported.");
      return false;
    }
    return true;
  }

  private final void unregisterOrientation() {
    // Unregisters the listener from every sensor it was registered on.
    if (sensorManager != null) {
      sensorManager.unregisterListener(orientationListener);
    }
  }

  /**
   * Returns false whether or not a Screen exists.
   */
  private final boolean releaseScreen() {
    if (screen != null) {
      Screen.orientationDetectionUnsupported();
    }
    return false;
  }

  private final void releaseScreenListener() {
    if (screen != null) {
      if (screenListener != null) {
        // The rotation listener is removed from the Screen and forgotten, so calling this again
        // does nothing more to the list.
        screen.orientationListeners.remove(screenListener);
        screenListener = null;
      }
      Screen.orientationDetectionUnsupported();
    }
  }
}
