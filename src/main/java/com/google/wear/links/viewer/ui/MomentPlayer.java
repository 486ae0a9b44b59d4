package com.google.wear.links.viewer.ui;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.api.Engine;

import unnamed.EngineHolder;
import unnamed.StopObserver;
import unnamed.ViewLifecycleHost;
import unnamed.ResumeObserver;
import unnamed.PlaybackCallbacks;
import unnamed.PlayerEventListener;
import unnamed.PlayerObserver;
import unnamed.ScrollStateListener;
import unnamed.SeekMode;

/**
 * The main view for the Links viewer.
 */
public final class MomentPlayer extends
    FrameLayout
    implements
    StopObserver,
    ResumeObserver,
    ScrollStateListener {

  /** The video Engine. */
  public Engine engine;

  /** The render view. */
  public ControlView controlView;

  /** Receives player state notifications. */
  public PlayerEventListener listener;

  /** Event queue. */
  public final Handler handler = new Handler(Looper.getMainLooper());

  /** Native instance. */
  public final MomentPlayer$NativeHandle nativeHandle = new MomentPlayer$NativeHandle(this);

  /** Set when the player is fully initialized and ready to process inputs. */
  public boolean initialized = false;

  /** Flags whether this is disposed and ignored for event processing. */
  public boolean disposed = false;

  // Player state - should always agree with underlying animation system.

  /** The file path of the animation archive, if one is set. */
  public String archivePath = "";

  /** The state of the current archive, if one is set. */
  public boolean archiveLoaded = false;

  /** The number of total frames */
  public int frameCount = 0;

  /** The current frame index, as displayed to the client. */
  public int frameIndex = 0;

  /** The first frame index in the selected, inclusive animation loop range. */
  public int startFrameIndex = -1;

  /** The last frame index in the selected, exclusive animation loop range. */
  public int endFrameIndex = -1;

  /** True for running animations. */
  public boolean playing = false;

  /** Ready flag. */
  public boolean ready = false;

  /** Whether the native player is waiting for content before it can go on playing. */
  public boolean buffering = false;

  /** The duration which determines whether a video is bufferring */
  public int bufferDurationMillis = 0;

  /** Set for looping playback. */
  public boolean looping = false;

  /** The app-specified use case for this animation playback. */
  public SeekMode usageMode = SeekMode.AUTO;

  /** Set for scaling to fill. */
  public boolean scaleToFill = false;

  /** Fullscreen flag. False by default. */
  public boolean fullscreen = false;

  /** The player content bounds in normalized screen space. */
  public final RectF contentBounds = new RectF();

  /**
   * Constructor.
   *
   * @param engineHolder Provides the engine for this player.
   * @param context The {@link android.content.Context} enclosing this player.
   */
  public MomentPlayer(EngineHolder engineHolder, Context context) {
    super(context);

    try {
      this.engine = engineHolder.acquire();
    } catch (Exception e) {
      L.e("links.moment.vplayer", e, "Error initializing engine");
      throw e;
    }

    // Inflate the container view and retrieve the render view.
    inflate(context, 2130968696, this);
    // The inflated layout must hold a ControlView with this id; without it the next line throws.
    this.controlView = (ControlView) findViewById(2131624370);
    this.controlView.surfaceHandler = new PlaybackCallbacks((byte) 0);
  }

  public final boolean initialize(ViewLifecycleHost composer) {
    L.i("links.moment.vplayer", "Creating native MomentPlayer");
    // The native player is allocated here, not in its handle's constructor.
    nativeHandle.nativeAllocate();

    L.i("links.moment.vplayer", "Initializing render control");
    if (!controlView.initialize(
        engine.getMainThread(),
        engine.getSharedGraphicsContext())) {
      // Nulled so onStop, onResume and dispose skip it. The native player stays allocated until
      // dispose.
      controlView = null;
      return false;
    }
    controlView.invalidate();

    L.i("links.moment.vplayer", "Initializing native MomentPlayer");
    // Needs both engine and render-control pointers, so it must follow the control view setup.
    boolean result = nativeHandle.nativeInitialize(
        engine.requirePointer(),
        controlView.nativeHandle.requirePointer());

    // Registered even when nativeInitialize returned false.
    composer.register(new PlayerObserver(this));

    return result;
  }

  /**
   * Sets a string url to asynchronously load as an active frame set for display.
   */
  public final void loadArchive(String url) {
    // The path is kept even before initialization; initializedFromNative loads it once native is
    // ready.
    archivePath = url;
    // The new archive's first rendered frame is reported again.
    ready = false;
    if (initialized) {
      nativeHandle.nativeLoadArchive(url);
    }
  }

  /**
   * Unloads the archive.
   */
  public final void unloadArchive() {
    // Resets cached state to defaults. bufferDurationMillis, usageMode and scaleToFill are kept.
    archivePath = "";
    archiveLoaded = false;
    ready = false;
    frameCount = 0;
    frameIndex = 0;
    // -1 marks an unset loop bound.
    startFrameIndex = -1;
    endFrameIndex = -1;
    playing = false;
    looping = false;
    fullscreen = false;
    contentBounds.setEmpty();
    if (initialized) {
      nativeHandle.nativeUnloadArchive();
    }
  }

  /**
   * Sets the current frame index.
   */
  public final void setFrameIndex(int frameIndex) {
    // Every setter follows this pattern: the field always updates, native only after
    // initialization. archiveLoadedFromNative later pushes all cached fields, so earlier values
    // still apply.
    this.frameIndex = frameIndex;
    if (initialized) {
      nativeHandle.nativeSetFrameIndex(frameIndex);
    }
  }

  /**
   * Sets the first frame index. (Inclusive.)
   */
  public final void setStartFrameIndex(int frameIndex) {
    this.startFrameIndex = frameIndex;
    if (initialized) {
      nativeHandle.nativeSetStartFrameIndex(frameIndex);
    }
  }

  /**
   * Sets the last frame index. (Exclusive.)
   */
  public final void setEndFrameIndex(int frameIndex) {
    this.endFrameIndex = frameIndex;
    if (initialized) {
      nativeHandle.nativeSetEndFrameIndex(frameIndex);
    }
  }

  /**
   * Sets whether or not the animation is actively playing.
   */
  public final void setPlaying(boolean playing) {
    this.playing = playing;
    if (initialized) {
      nativeHandle.nativeSetPlaying(playing);
    }
  }

  /**
   * Sets the looping flag.
   */
  public final void setLooping(boolean looping) {
    this.looping = looping;
    if (initialized) {
      nativeHandle.nativeSetLooping(looping);
    }
  }

  /**
   * Sets the moment playback use case.
   */
  public final void setUsageMode(SeekMode usageCode) {
    this.usageMode = usageCode;
    if (initialized) {
      nativeHandle.nativeSetUsageMode(usageCode.value);
    }
  }

  public final void setScaleToFill(boolean scaleToFill) {
    this.scaleToFill = scaleToFill;
    if (initialized) {
      nativeHandle.nativeSetScaleToFill(scaleToFill);
    }
  }

  @Override
  public final void onStop() {
    if (controlView != null) {
      controlView.suspend();
    }
  }

  @Override
  public final void onResume() {
    if (controlView != null) {
      controlView.resume();
    }
  }

  public final void dispose() {
    // Repeat calls return at once.
    if (disposed) {
      return;
    }

    // Dispose of critical player resources.
    nativeHandle.nativeDispose();
    // The native player is released before the control view and engine whose pointers it was
    // given.
    if (controlView != null) {
      controlView.dispose();
      controlView = null;
    }
    if (engine != null) {
      engine.dispose();
      engine = null;
    }

    // Stops setters from reaching the disposed native player.
    initialized = false;
    disposed = true;
  }
}
