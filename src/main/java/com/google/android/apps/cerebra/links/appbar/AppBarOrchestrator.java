/*
 * Positions, scales and fades the app bar's header, title, camera button, toolbar, menus,
 * indicators, preview and banner as the AppBarLayout scrolls and as new AppBarState values arrive.
 * updateState sizes the header, title and menu container and records the state. onOffsetChanged
 * recomputes the scroll range and offset and posts collapsed or expanded events on the bus. Both
 * end in updateViews, which derives the view properties from scrollOffset, totalScrollRange and
 * the current and previous states. The view fields, maxWidth and previousState must be set before
 * the first updateState, since updateViews reads all of them.
 */
package com.google.android.apps.cerebra.links.appbar;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.OnOffsetChangedListener;
import android.support.v7.widget.ActionMenuView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.ManualCaptureController;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AbstractViewState;
import unnamed.StartObserver;
import unnamed.AppBarCollapsedEvent;
import unnamed.AppBarExpandedEvent;
import unnamed.AppBarState;
import unnamed.BatteryIndicatorState;
import unnamed.BooleanConfig;
import unnamed.CameraAnimation;
import unnamed.CameraImageState;
import unnamed.CameraState;
import unnamed.ExpandState;
import unnamed.LayoutUtil;
import unnamed.PreviewState2;
import unnamed.ProtoUtil;
import unnamed.ResourceHelper;
import unnamed.ScrollStateListener;
import unnamed.StorageIndicatorState;
import unnamed.ViewState;
import unnamed.StopObserver;
import com.google.common.eventbus.EventBus;

/** Lays out all the UI elements in the app bar. */
public class AppBarOrchestrator implements OnOffsetChangedListener, StartObserver, StopObserver, ScrollStateListener {
  /**
   * Start of the animator-value range that is mapped onto 0..1 opacity for the battery and storage
   * indicators, so their opacity trails their own fade-in animation.
   */
  private static final float MENU_BAR_ANIM_LOW_VALUE = 0.3f;
  private static final float ANIMATION_HIGH = 1f;
  private static final float ANIMATION_LOW = 0.0f;

  /**
   * Each animator runs from 0 to 1; updateViews starts one on a state transition and then reads
   * its current value on every pass: menuAnimator for battery, storageAnimator for storage,
   * bannerAnimator for the banner, connectAnimator for the scrim and the camera connect fraction.
   */
  public final ValueAnimator menuAnimator = ValueAnimator.ofFloat(ANIMATION_LOW, ANIMATION_HIGH);
  public final ValueAnimator storageAnimator =
      ValueAnimator.ofFloat(ANIMATION_LOW, ANIMATION_HIGH);
  public final ValueAnimator bannerAnimator = ValueAnimator.ofFloat(ANIMATION_LOW, ANIMATION_HIGH);
  public final ValueAnimator connectAnimator = ValueAnimator.ofFloat(ANIMATION_LOW, ANIMATION_HIGH);

  public View headerView;
  public CameraPreviewView previewView;
  public CameraImageView cameraImageView;
  public CameraAnimationView cameraAnimationView;
  public View titleView;
  public View toolbarContent;
  public View menuContainer;
  public View batteryContainer;
  public View scrimView;
  public View bannerView;
  public View statusBarView;
  public ActionMenuView actionMenuView;
  public BatteryLevelView batteryLevelView;
  public StorageUsageView storageUsageView;

  /**
   * Assigned at the end of updateState, after updateViews has run, so during that call it still
   * holds the prior state and transitions can be detected; on calls from onOffsetChanged it equals
   * currentState, so those transition checks stay false.
   */
  public AppBarState previousState;
  private AppBarState currentState;

  @Inject public EventBus eventBus;
  @Inject public ResourceHelper res;
  @Inject @Named("enableBestAllConfig") public BooleanConfig enableBestAllConfig;

  /**
   * Divisor in scaleDimen, which scales resource dimensions by totalScrollRange / maxWidth.
   */
  public int maxWidth;

  /** The app bar's collapsed height. */
  public int appBarHeight;

  /** The top inset of the AppBarLayout. */
  public int topInset;

  /** The total scroll range of the appbar (the difference between its maximum and minimum height). */
  private int totalScrollRange;

  /**
   * The current scroll offset of the appbar (the difference between a size of 0 and the current
   * height).
   */
  private int scrollOffset;

  /**
   * Resource float divided by the display's densityDpi, recomputed on each updateState and used
   * for the title height, the menu anchor and the camera image end scale.
   */
  private float densityScale;

  @Inject public AppBarOrchestrator() {}

  /**
   * Bus registration is paired with onStop, so it lasts only while this observer is started.
   */
  @Override
  public final void onStart() {
    eventBus.register(this);
  }

  @Override
  public final void onStop() {
    eventBus.unregister(this);
  }

  /** Update the views based on the new {@link AppBarState}. */
  public final void updateState(AppBarState state) {
    // Recomputed first so the height math below and the updateViews call both use the current
    // display density.
    densityScale = res.getFloat(2131558514) / res.resources.getDisplayMetrics().densityDpi;

    final int toolbarHeight = toolbarContent.getHeight();
    final int headerHeight;
    final int titleHeight;
    // In FULL mode the offset and range come from the state rather than the AppBarLayout:
    // scrollOffset resets to 0 and the range equals the expand size, which onOffsetChanged also
    // uses in this mode.
    if (state.getExpandState() == ExpandState.FULL) {
      scrollOffset = 0;
      totalScrollRange = state.getExpandSize();
      headerHeight = state.getExpandSize();
      titleHeight =
          toolbarHeight
              + (int) (res.getDimension(2131558833) * densityScale)
              + topInset;
    } else {
      // Otherwise the header spans the inset, toolbar and preview heights, and scrollOffset and
      // totalScrollRange keep the values last set by onOffsetChanged.
      headerHeight = topInset + toolbarHeight + previewView.getHeight();
      titleHeight =
          toolbarHeight
              + (int) (res.getDimension(2131558832) * densityScale)
              + topInset;
    }
    setHeight(headerView, headerHeight);
    setHeight(titleView, titleHeight);

    // currentState must be set before updateViews reads it; previousState still holds the old
    // state during that call.
    this.currentState = state;
    updateViews();

    // The menu container ends where the title and the camera image area begin.
    final float anchor =
        res.getFloat(2131558493) * densityScale * cameraImageView.getHeight() / 2f
            + (titleView.getLayoutParams().height
                + res.getDimensionPixelSize(2131558492) * densityScale)
            + cameraImageView.getHeight() / 2;
    // Header layout height minus the truncated anchor, e.g. 600 - 295 = 305.
    setHeight(menuContainer, headerView.getLayoutParams().height - (int) anchor);

    previousState = state;
  }

  /** Update the view child layouts post layout pass. */
  public final void postLayoutUpdate(View snackbarShowView) {
    LayoutUtil.runAfterLayout(snackbarShowView, this::updateViews);
  }

  /**
   * Apply changes to views.
   *
   * <p>This method is called each time the appbar offset changes.
   */
  public final void updateViews() {
    // True only during the updateViews call made from updateState, since previousState equals
    // currentState afterwards.
    if (currentState.getCameraState() != CameraState.DISCONNECTED && previousState.getCameraState() == CameraState.DISCONNECTED) {
      // The camera has just connected: trigger the connect animation of the logo & button.
      connectAnimator.start();
    }

    float y;
    float endY;
    float startY;

    // Title position.
    startY = totalScrollRange - titleView.getHeight() + topInset;
    endY = 0f;
    // The int cast truncates the title position to whole pixels before any pinning.
    y = (int) ProtoUtil.mapClamped(scrollOffset, 0, totalScrollRange, startY, endY);

    // While the preview is active, keep the title from going below the pinned position.
    if (isPreviewActive()) {
      // Example: range 600, offset 200, pin size 80, inset 24 and title height 150 give 600 - 200
      // + 80 + 24 - 150 = 354, so a larger y becomes 354.
      float pinnedY = totalScrollRange- scrollOffset + res.getDimension(2131558819) + topInset - titleView.getHeight();
      if (y > pinnedY) {
        y = pinnedY;
      }
    }
    setOffsetTop(titleView, y);

    // Scrim alpha.
    float scrimAlpha;
    // The scrim stays transparent while disconnected and otherwise follows connectAnimator's
    // current value.
    if (currentState.getCameraState() == CameraState.DISCONNECTED) {
      scrimAlpha = 0f;
    } else {
      scrimAlpha = (float) connectAnimator.getAnimatedValue();
    }
    scrimView.setAlpha(scrimAlpha);

    // Camera image scale.
    startY = res.getFloat(2131558495);
    // The end scale uses densityScale, so updateState must have run first; both camera views get
    // the same scale so the animation stays aligned over the image.
    endY = res.getFloat(2131558493) * densityScale;
    float scale = ProtoUtil.mapClamped(scrollOffset, 0, totalScrollRange, startY, endY);
    cameraImageView.setScaleX(scale);
    cameraImageView.setScaleY(scale);
    cameraAnimationView.setScaleX(scale);
    cameraAnimationView.setScaleY(scale);

    {
      // Alpha
      float outerRingAlpha =
          ProtoUtil.mapClamped(
              scrollOffset,
              res.getDimensionPixelSize(2131558703),
              res.getDimensionPixelSize(2131558702),
              1f,
              0f);

      // Unlike outerRingAlpha, which uses raw pixel sizes, this range goes through scaleDimen and
      // so follows totalScrollRange.
      float offsetAlpha =
          ProtoUtil.mapClamped(
              scrollOffset, scaleDimen(2131558488), scaleDimen(2131558487), 1f, 0f);

      float connectFraction = (float) connectAnimator.getAnimatedValue();
      // Branch order matters: capture is enabled only in the first two branches, an active preview
      // hides the primary layers in any camera state, and a disconnected camera forces a connect
      // fraction of 0.
      if (currentState.getCameraState() == CameraState.CAPTURING
          && !isPreviewActive()
          && currentState.getExpandState() == ExpandState.COLLAPSIBLE) {
        cameraImageView.applyState(
            CameraImageState.builder()
                .setPrimaryAlpha(offsetAlpha)
                .setSecondaryAlpha(outerRingAlpha)
                .setConnectFraction(connectFraction)
                .setCaptureEnabled(true)
                .build());
      } else if (isPreviewActive()) {
        // Keep the pic button hidden when preview is active.
        cameraImageView.applyState(
            CameraImageState.builder()
                .setPrimaryAlpha(0f)
                .setSecondaryAlpha(outerRingAlpha)
                .setConnectFraction(connectFraction)
                .setCaptureEnabled(true)
                .build());
      } else if (currentState.getCameraState() == CameraState.DISCONNECTED) {
        cameraImageView.applyState(
            CameraImageState.builder()
                .setPrimaryAlpha(offsetAlpha)
                .setSecondaryAlpha(outerRingAlpha)
                .setConnectFraction(0f)
                .setCaptureEnabled(false)
                .build());
      } else {
        cameraImageView.applyState(
            CameraImageState.builder()
                .setPrimaryAlpha(offsetAlpha)
                .setSecondaryAlpha(outerRingAlpha)
                .setConnectFraction(connectFraction)
                .setCaptureEnabled(false)
                .build());
      }
    }

    // Camera image position.
    startY = totalScrollRange + res.getDimensionPixelSize(2131558494) + topInset;
    endY = titleView.getHeight()
            + res.getDimensionPixelSize(2131558492) * densityScale;
    // y now holds the camera image top and is reused below for the camera animation position, so
    // this block must stay ahead of it.
    y = ProtoUtil.mapClamped(scrollOffset, 0, totalScrollRange, startY, endY);
    setOffsetTop(cameraImageView, y);

    // Camera animation asset, chosen by the ordinal of the camera state.
    int fileId;
    // Relies on CameraState declaration order: ordinals 0 and 1 give the gray asset, 4 the blue
    // one, all others none; reordering the enum changes this mapping.
    switch (currentState.getCameraState().ordinal()) {
      case 0: // fallthrough
      case 1:
        fileId = CameraAnimation.GRAY;
        break;
      case 4:
        fileId = CameraAnimation.BLUE;
        break;
      default:
        fileId = CameraAnimation.NONE;
        break;
    }
    cameraAnimationView.setAnimationType(fileId);

    // Camera animation alpha.
    startY = res.getDimensionPixelSize(2131558491);
    endY = res.getDimensionPixelSize(2131558489);
    // setAnimationType above and setAlpha here each make CameraAnimationView re-check its
    // visibility, so the type is already current when the alpha is applied.
    float cameraAnimationAlpha = ProtoUtil.mapClamped(scrollOffset, startY, endY, 1f, 0f);
    cameraAnimationView.setAlpha(cameraAnimationAlpha);

    // Camera animation position.
    startY = y;
    endY = res.getDimensionPixelSize(2131558490);
    // Animation top is the camera image top minus a fixed pixel size, e.g. 300 - 40 = 260.
    y = startY - endY;
    setOffsetTop(cameraAnimationView, y);

    // Toolbar content.
    endY = totalScrollRange - scrollOffset;
    // With range 600 and inset 24, offset 600 puts the toolbar top at 24 and offset 0 puts it at
    // 624.
    y = topInset + endY;
    setOffsetTop(toolbarContent, y);

    // Edit tool visibility.
    float menuOpacity =
        ProtoUtil.mapClamped(
            scrollOffset,
            scaleDimen(2131558848),
            scaleDimen(2131558847),
            1f,
            0f);
    actionMenuView.setAlpha(menuOpacity);
    // GONE at zero opacity takes the menu out of layout and touch handling.
    actionMenuView.setVisibility(menuOpacity > 0 ? View.VISIBLE : View.GONE);

    if (isPreviewActive()) {
      // Input offsets at which to start interpolating values, and then where to end.
      float inStart;
      float inEnd;

      // Output values corresponding to start and end offsets.
      float outStart;
      float outEnd;

      // `alpha` fades the preview background.
      inStart = scaleDimen(2131558815);
      inEnd = scaleDimen(2131558816);
      outStart = 0f;
      outEnd = 1f;
      float alpha = ProtoUtil.mapClamped(scrollOffset, inStart, inEnd, outStart, outEnd);

      // `videoScale` is applied to the preview renderer.
      inStart = scaleDimen(2131558822);
      inEnd = scaleDimen(2131558823);
      outStart = 0f;
      outEnd = 1f;
      float videoScale =
          ProtoUtil.mapClamped(scrollOffset, inStart, inEnd, outStart, outEnd);

      // `uiAlpha` is applied to the manual capture controls.
      inStart = scaleDimen(2131558820);
      inEnd = scaleDimen(2131558821);
      outStart = 0f;
      outEnd = 1f;
      float uiAlpha = ProtoUtil.mapClamped(scrollOffset, inStart, inEnd, outStart, outEnd);

      // The controls, background and video are driven from this ViewState's getters rather than
      // from the local values.
      AbstractViewState viewState = new ViewState(alpha, videoScale, uiAlpha);
      ManualCaptureController manualCaptureController = previewView.manualCaptureController;
      manualCaptureController.controlsView.setAlpha(viewState.getUiAlpha());
      // Brightness is the inverse of the background alpha: 0.25 gives 0.75 and gray (int) (255 *
      // 0.75) = 191.
      float brightness = 1f - viewState.getBackgroundAlpha();
      int gray = (int) (255f * brightness);
      previewView.backgroundView.setBackgroundColor(Color.rgb(gray, gray, gray));
      // The viewer can be null; the background view is tinted either way.
      if (previewView.viewer != null) {
        previewView.viewer.setBackgroundColor(brightness, brightness, brightness, 1f);
        previewView.viewer.setVideoOpacity(viewState.getVideoAlpha());
      }
      // The preview is hidden only when the fade alpha is exactly 0.
      previewView.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
    } else {
      previewView.setVisibility(View.INVISIBLE);
    }

    // Battery container position.
    boolean isCollapsibleToolbar = currentState.getExpandState() == ExpandState.COLLAPSIBLE;
    float batteryMenuOpacity = 0f;
    // The battery container shows only in collapsible mode with the config on; otherwise its
    // opacity stays 0 and it is GONE.
    if (isCollapsibleToolbar && enableBestAllConfig.get()) {
      startY = scaleDimen(2131558839);
      endY = scaleDimen(2131558838);
      batteryMenuOpacity =
          ProtoUtil.mapClamped(scrollOffset, startY, endY, 1f, 0f);
    }
    batteryContainer.setAlpha(batteryMenuOpacity);
    batteryContainer.setVisibility(batteryMenuOpacity > 0 ? View.VISIBLE : View.GONE);

    // FULL mode keeps the menu fully shown; an active preview or offset 0 removes it; otherwise
    // its opacity rises from 0 to 1 over its range, the reverse of the other fades.
    if (currentState.getExpandState() == ExpandState.FULL) {
      menuContainer.setAlpha(1.0f);
      menuContainer.setVisibility(View.VISIBLE);
    } else if (isPreviewActive()) {
      menuContainer.setVisibility(View.GONE);
    } else if (scrollOffset == 0) {
      menuContainer.setVisibility(View.GONE);
    } else {
      startY = scaleDimen(2131558570);
      endY = scaleDimen(2131558572);
      menuOpacity = ProtoUtil.mapClamped(scrollOffset, startY, endY, 0f, 1f);
      menuContainer.setAlpha(menuOpacity);
      menuContainer.setVisibility(View.VISIBLE);
    }

    // Battery level indicator.
    if (!currentState.getBatteryLevel().isAvailable()) {
      // Unavailable battery still passes the battery level, with both opacities 0.
      batteryLevelView.updateState(BatteryIndicatorState.create(0f, 0f, currentState.getBatteryLevel(), false));
    } else {
      if (!previousState.getBatteryLevel().isAvailable() && currentState.getBatteryLevel().isAvailable()) {
        // Battery info has just become available: start the fade-in animation.
        menuAnimator.start();
      }
      float animation = (float) menuAnimator.getAnimatedValue();
      {
        // 2 steps for 2 positions.
        startY = scaleDimen(2131558482);
        endY = scaleDimen(2131558481);
        float secondStep = ProtoUtil.mapClamped(scrollOffset, startY, endY, 1f, 0f);
        startY = scaleDimen(2131558478);
        endY = scaleDimen(2131558477);
        float firstStep = ProtoUtil.mapClamped(scrollOffset, startY, endY, 1f, 0f);
        // The two steps can sum to 2, so the product is clamped: steps 1 and 0.6 at animation 0.8
        // give 1.28, clamped to 1.
        menuOpacity = Math.max(0f, Math.min(1f, (secondStep + firstStep) * animation));
      }
      // Opacity.
      float batteryOpacity =
          ProtoUtil.mapClamped(animation, MENU_BAR_ANIM_LOW_VALUE, ANIMATION_HIGH, 0f, 1f)
              * ProtoUtil.mapClamped(
                  scrollOffset,
                  scaleDimen(2131558485),
                  scaleDimen(2131558484),
                  1f,
                  0f);

      // An offset of 0 counts as collapsed here, matching the scrollOffset meaning
      // elsewhere.
      boolean collapsed = (scrollOffset == 0);

      // BatteryLevelView ignores a state equal to its last one, so rebuilding this on every pass
      // posts no work while values are unchanged.
      BatteryIndicatorState state =
          BatteryIndicatorState.create(
              menuOpacity,
              batteryOpacity,
              currentState.getBatteryLevel(), // Battery info
              collapsed);
      batteryLevelView.updateState(state);
    }

    // Storage usage indicator.
    if (!currentState.getStorageUsage().isVisible()) {
      storageUsageView.updateState(StorageIndicatorState.create(0f, 0f, currentState.getStorageUsage()));
    } else {
      if (!previousState.getStorageUsage().isVisible() && currentState.getStorageUsage().isVisible()) {
        // Storage info has just become available: start the fade-in animation.
        storageAnimator.start();
      }
      float animation = (float) storageAnimator.getAnimatedValue();
      {
        // 2 steps for 2 positions.
        float firstStep = 0f;
        // With the config off, storage adds the battery container's scaled fade range as a first
        // step; with it on, that step stays 0.
        if (!enableBestAllConfig.get()) {
          startY = scaleDimen(2131558839);
          endY = scaleDimen(2131558838);
          firstStep =
              ProtoUtil.mapClamped(
                  scrollOffset, startY, endY, 1f, 0f);
        }

        startY = scaleDimen(2131558837);
        endY = scaleDimen(2131558836);
        float secondStep =
            ProtoUtil.mapClamped(scrollOffset, startY, endY, 1f, 0f);
        // Same clamping as the battery menu opacity, since the two steps can sum to 2.
        menuOpacity = Math.max(0f, Math.min(1f, (firstStep + secondStep) * animation));
      }
      // Opacity.
      float batteryOpacity =
          ProtoUtil.mapClamped(animation, MENU_BAR_ANIM_LOW_VALUE, ANIMATION_HIGH, 0f, 1f)
              * ProtoUtil.mapClamped(
                  scrollOffset,
                  scaleDimen(2131558842),
                  scaleDimen(2131558841),
                  1f,
                  0f);
      StorageIndicatorState state =
          StorageIndicatorState.create(
              menuOpacity,
              batteryOpacity,
              currentState.getStorageUsage()); // Storage info
      storageUsageView.updateState(state);
    }

    // Banner
    if (bannerView != null) {
      // On a connect transition the banner animator starts and alpha is 0 for this pass; later
      // passes follow the animator, and a disconnected camera keeps the banner transparent.
      if (currentState.getCameraState()!= CameraState.DISCONNECTED) {
        if (previousState.getCameraState() == CameraState.DISCONNECTED) {
          // Trigger the animation when banner appears the first time.
          bannerAnimator.start();
          menuOpacity = 0f;
        } else {
          menuOpacity = (float) bannerAnimator.getAnimatedValue();
        }
      } else {
        menuOpacity = 0f;
      }
      bannerView.setAlpha(menuOpacity);
    }

    // Set the system ui flags for status bar.
    if (statusBarView != null) {
      int flag = statusBarView.getSystemUiVisibility();
      // The light status bar flag is cleared when collapsed or when the banner is visible with its
      // animation finished, and set otherwise.
      if (scrollOffset == 0) {
        // Clear light status bar.
        flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else if (bannerView != null && bannerView.getAlpha() != 0f && !bannerAnimator.isRunning()) {
        // Clear light status bar.
        flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        // Set light status bar.
        flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      // Writes only on a change, avoiding redundant system UI updates.
      if (statusBarView.getSystemUiVisibility() != flag) {
        statusBarView.setSystemUiVisibility(flag);
      }
    }
  }

  /** Moves the view so that its top is at {@code y}. */
  private static void setOffsetTop(View view, float y) {
    // Shifts by the difference between the target and the truncated current position: target 100
    // with getY 40.7 gives an offset of 60.
    view.offsetTopAndBottom((int) (y - (int) view.getY()));
  }

  private static void setHeight(View view, int height) {
    ViewGroup.LayoutParams l = view.getLayoutParams();
    // Skips setLayoutParams when unchanged, since that call requests a new layout.
    if (l.height != height) {
      l.height = height;
      view.setLayoutParams(l);
    }
  }

  /** @return true if the camera preview is not idle and the app bar is collapsible. */
  private final boolean isPreviewActive() {
    // Both conditions are needed, so a running preview counts as inactive in FULL mode.
    return previewView.previewState != PreviewState2.IDLE && currentState.getExpandState() == ExpandState.COLLAPSIBLE;
  }

  /** Scales a dimension according to the total scroll range of the app bar. */
  private final int scaleDimen(int dimension) {
    int originalDimension = res.getDimensionPixelSize(dimension);
    // Multiplies in float before dividing: 100 px at range 600 and maxWidth 1200 gives 50.
    return (int) ((float) originalDimension * totalScrollRange / maxWidth);
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    AppBarLayout layout = (AppBarLayout) appBarLayout;
    // Matches updateState, which uses the expand size as the range in FULL mode.
    if (currentState.getExpandState() == ExpandState.FULL) {
      this.totalScrollRange = currentState.getExpandSize();
    } else {
      this.totalScrollRange = layout.getTotalScrollRange();
    }
    final int lastOffset = scrollOffset;
    // AppBarLayout offsets run from 0 when fully expanded to minus its total range when collapsed,
    // so scrollOffset falls from the range to 0; range 600 and offset -600 give 0.
    this.scrollOffset = totalScrollRange + verticalOffset;

    // Each event posts only when the offset changed since the last callback, so it fires once per
    // edge; if the layout range equals the expand size, the expanded(false) branch wins.
    if (scrollOffset == 0 && scrollOffset != lastOffset) {
      previewView.setError(null);
      // The AppBarLayout has just collapsed.
      eventBus.post(AppBarCollapsedEvent.create());
    } else if (scrollOffset == layout.getTotalScrollRange() && scrollOffset != lastOffset) {
      eventBus.post(AppBarExpandedEvent.create(false));
    } else if (scrollOffset == currentState.getExpandSize() && scrollOffset != lastOffset) {
      eventBus.post(AppBarExpandedEvent.create(true));
    }
    // Runs last so the views see the new range and offset.
    updateViews();
  }
}
