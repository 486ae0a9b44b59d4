/*
 * Interactive crop overlay that edits a selection over a frame shown by a MomentPlayerController.
 * A touch-down picks a drag mode from where the finger lands. Moves then either pan the frame
 * bounds or move selection edges in a draft rectangle; edges that reach the layout edge zoom the
 * frame out slightly. Lifting the finger fits the selection into the padded layout area and
 * animates the frame with it. Pinches go to a ScaleGestureDetector whose listener is given this
 * view. Every change to bounds goes to the player through scaleSelection. updateCropPath rebuilds
 * the dimmed path and handle rectangle after each edit.
 */
package com.google.android.apps.cerebra.links.moment.export;

import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.apps.cerebra.links.R;

import unnamed.Constants;
import unnamed.CropAnimationUpdateListener;
import unnamed.CropScaleGestureListener;
import unnamed.CropSelectionAttrs;

/**
 * A view that provides an interactive crop selection UI.
 *
 * <p>{@link #bounds} tracks the rectangle covered by the frame being cropped. This may not match
 * the size of the view if the player is translated or scaled.
 *
 * <p>{@link #selection} is the crop rectangle itself, drawn with handles. It is kept within the
 * bounds above, but not necessarily within the view.
 */
public class CropSelectionView extends View {
  /**
   * Receives every new bounds rectangle through setCropRect; it must be set before the first
   * layout, because resetSelection pushes bounds to it.
   */
  public MomentPlayerController player;

  /**
   * Distance the handle drawable extends past the selection edges; it sizes clipRect.
   */
  private final float handleRadius;
  /**
   * A touch within half of this distance of an edge grabs that edge.
   */
  private final float touchRadius;
  /**
   * Lower limit for the selection's width and height during edge drags, together with a tenth of
   * the frame size.
   */
  private final float minSize;
  /**
   * Inset from the view's edges that defines layoutBounds.
   */
  private final float padding;
  private final Drawable handleDrawable;
  private final ScaleGestureDetector scaleDetector;

  /** The rectangle covered by the full frame of the Moment being cropped. */
  public final RectF bounds;
  /** The crop rectangle relative to the view. Kept within {@link #bounds}. */
  public final RectF selection;

  /**
   * The padded view area: edge drags are clamped to it, and a lift fits the selection into it.
   */
  private final RectF layoutBounds;
  /**
   * The selection as edited during a move; it is the hole cut out of the overlay, and edge modes
   * copy it into selection after each move.
   */
  private final RectF draftSelection;
  /**
   * Integer bounds for the handle drawable, derived from draftSelection in updateCropPath.
   */
  private final Rect clipRect;
  private int backgroundColor;
  private Path cropPath = new Path();
  /**
   * Current and previous touch points; after each move the down point advances to the last point,
   * so each update applies only the latest delta.
   */
  private float lastX;
  private float lastY;
  private float downX;
  private float downY;
  /**
   * One of the Constants.DRAG_* values; set on touch-down and reset to DRAG_NONE on lift.
   */
  public int dragMode;
  public boolean laidOut;

  /**
   * Start and end rectangles of the lift animation, filled on touch-up just before
   * animator.start(); lerpRect can interpolate between such pairs.
   */
  public final RectF startSelection;
  public final RectF targetSelection;
  public final RectF startBounds;
  public final RectF targetBounds;
  public final ValueAnimator animator;

  public CropSelectionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CropSelectionView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public CropSelectionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);

    // Parse the style attributes
    TypedArray array =
        context.getTheme().obtainStyledAttributes(attrs, CropSelectionAttrs.STYLEABLE, 0, 0);
    // Attributes that are not set default to 0, and the finally block recycles the TypedArray even
    // if a read throws.
    try {
      this.handleRadius = array.getDimension(CropSelectionAttrs.HANDLE_RADIUS, 0);
      this.touchRadius = array.getDimension(CropSelectionAttrs.TOUCH_RADIUS, 0);
      this.minSize = array.getDimension(CropSelectionAttrs.MIN_SIZE, 0);
    } finally {
      array.recycle();
    }

    this.selection = new RectF();
    this.bounds = new RectF();
    this.draftSelection = new RectF();
    this.layoutBounds = new RectF();

    Resources resources = context.getResources();
    this.padding = resources.getDimensionPixelSize(R.dimen.crop_view_padding);
    this.backgroundColor = context.getColor(R.color.crop_view_background);
    this.handleDrawable = resources.getDrawable(R.drawable.crop_selection_handles);
    this.clipRect = new Rect();
    this.dragMode = Constants.DRAG_NONE;

    // Every touch event is fed to this detector so pinches can rescale the frame through the
    // listener.
    scaleDetector = new ScaleGestureDetector(context, new CropScaleGestureListener(this));

    // Set up a transition animation
    animator = (ValueAnimator) AnimatorInflater.loadAnimator(context, R.animator.crop_transition);
    animator.addUpdateListener(new CropAnimationUpdateListener(this));
    startSelection = new RectF();
    targetSelection = new RectF();
    startBounds = new RectF();
    targetBounds = new RectF();
  }

  /** Returns the fraction (0.0-1.0, inclusive) of the moment's area that the selection covers. */
  public final float getArea() {
    float area;
    // An empty bounds would divide by zero in getNormalizedSelection, so the whole frame is
    // reported. For example, a selection covering the left half of a non-empty bounds gives 0.5 ×
    // 1.0 = 0.5.
    if (bounds.isEmpty()) {
      area = 1.0f;
    } else {
      RectF normalized = getNormalizedSelection();
      area = normalized.width() * normalized.height();
    }
    return area;
  }

  /**
   * Returns a normalized selection rectangle where (0.0, 0.0) is the top left and (1.0, 1.0) is
   * the bottom right.
   */
  final RectF getNormalizedSelection() {
    // Each edge is offset by the bounds origin and divided by the bounds size. For example, bounds
    // (100,100)-(300,500) and selection (150,100)-(250,300) give (0.25, 0, 0.75, 0.5).
    return new RectF(
        (selection.left - bounds.left) / bounds.width(),
        (selection.top - bounds.top) / bounds.height(),
        (selection.right - bounds.left) / bounds.width(),
        (selection.bottom - bounds.top) / bounds.height());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Paint the overlay everywhere outside of the cropping rectangle
    canvas.save();
    // cropPath is the frame minus draftSelection under even-odd fill, so drawColor dims only the
    // area around the selection; restore removes the clip before the handles are drawn.
    canvas.clipPath(cropPath);
    canvas.drawColor(backgroundColor);
    canvas.restore();

    // Draw the handles on top
    handleDrawable.setBounds(clipRect);
    handleDrawable.draw(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    this.scaleDetector.onTouchEvent(event);
    // Single-finger handling is skipped while a pinch is in progress, so the two gestures do not
    // both move the frame.
    if (!this.scaleDetector.isInProgress()) {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        // Check whether the touch is near the selection rectangle
        float eventX = event.getX();
        float eventY = event.getY();
        // The hit area is the selection grown by half of touchRadius on each side.
        float limit = touchRadius / 2;
        boolean nearSelection =
            eventX >= selection.left - limit
                && eventX < selection.right + limit
                && eventY >= selection.top - limit
                && eventY < selection.bottom + limit;

        // Figure out what part of the selection we're touching if we're near it.
        int mode = Constants.DRAG_PAN;
        if (nearSelection) {
          boolean nearLeft = Math.abs(selection.left - eventX) < touchRadius / 2;
          boolean nearTop = Math.abs(selection.top - eventY) < touchRadius / 2;
          boolean nearRight = Math.abs(selection.right - eventX) < touchRadius / 2;
          boolean nearBottom = Math.abs(selection.bottom - eventY) < touchRadius / 2;
          // Top and bottom are tested first, and left or right only refine them, so a touch near a
          // corner picks the corner mode rather than a single edge.
          if (nearTop) {
            if (nearLeft) {
              mode = Constants.DRAG_TOP_LEFT;
            } else if (nearRight) {
              mode = Constants.DRAG_TOP_RIGHT;
            } else {
              mode = Constants.DRAG_TOP;
            }
          } else if (nearBottom) {
            if (nearLeft) {
              mode = Constants.DRAG_BOTTOM_LEFT;
            } else if (nearRight) {
              mode = Constants.DRAG_BOTTOM_RIGHT;
            } else {
              mode = Constants.DRAG_BOTTOM;
            }
          } else if (nearLeft) {
            mode = Constants.DRAG_LEFT;
          } else if (nearRight) {
            mode = Constants.DRAG_RIGHT;
          }
        }

        dragMode = mode;
        downX = event.getX();
        downY = event.getY();
      } else if (!animator.isRunning() && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
        lastX = event.getX();
        lastY = event.getY();
        // updateCropPath uses the delta from the down point to the last point, so the down point
        // must only be advanced after it runs.
        updateCropPath();
        downX = lastX;
        downY = lastY;
        // In pan mode updateCropPath has already moved the bounds, and the selection stays where
        // it is.
        if (dragMode != Constants.DRAG_PAN) {
          this.selection.set(this.draftSelection);
        }
      } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
        // Animate the selection to fill the layout bounds, scaling the frame along with it.
        startSelection.set(selection);
        startBounds.set(bounds);
        // The limiting side sets the scale. For example, a 200×100 selection in a 400×400 layout
        // has aspect 2 > 1, so scale = 400/200 = 2 and the fitted selection becomes 400×200,
        // centred vertically.
        float selectionAspect = selection.width() / selection.height();
        float layoutAspect = layoutBounds.width() / layoutBounds.height();
        float scale;
        if (selectionAspect > layoutAspect) {
          scale = layoutBounds.width() / selection.width();
        } else {
          scale = layoutBounds.height() / selection.height();
        }
        float centerX = selection.centerX();
        float centerY = selection.centerY();
        RectF fittedSelection;
        if (selectionAspect > layoutAspect) {
          float halfHeight = selection.height() * scale / 2.0f;
          fittedSelection = new RectF(
              layoutBounds.left,
              layoutBounds.centerY() - halfHeight,
              layoutBounds.right,
              halfHeight + layoutBounds.centerY());
        } else {
          float halfWidth = selection.width() * scale / 2.0f;
          fittedSelection = new RectF(
              layoutBounds.centerX() - halfWidth,
              layoutBounds.top,
              halfWidth + layoutBounds.centerX(),
              layoutBounds.bottom);
        }
        // The frame target is scaled by the same factor about the selection centre and shifted by
        // the gap between the two centres. computeScaledRect's zoom limits and covering rule can
        // still adjust it so that the fitted selection stays covered.
        RectF[] targets = {
          fittedSelection,
          computeScaledRect(
              scale,
              centerX,
              centerY,
              layoutBounds.centerX() - selection.centerX(),
              layoutBounds.centerY() - selection.centerY(),
              fittedSelection,
              false)
        };
        targetSelection.set(targets[0]);
        targetBounds.set(targets[1]);
        // The animator's update listener drives the transition; with DRAG_NONE, later moves change
        // no geometry until the next touch-down.
        animator.start();
        dragMode = Constants.DRAG_NONE;
      }
    }
    // The view always consumes the event, so it keeps receiving the rest of the gesture.
    return true;
  }

  public final void scaleSelection(
      float scaleFactor,
      float pivotX,
      float pivotY,
      float translateX,
      float translateY,
      boolean clamp) {
    // Only bounds changes here; selection is left as it is, and the player gets the same rectangle
    // so its crop stays in step with the overlay.
    RectF newBounds = computeScaledRect(scaleFactor, pivotX, pivotY, translateX, translateY, selection, clamp);
    bounds.set(newBounds);
    player.setCropRect(newBounds);
  }

  private final RectF computeScaledRect(
      float scaleFactor,
      float pivotX,
      float pivotY,
      float translateX,
      float translateY,
      RectF containingRect,
      boolean clamp) {
    RectF result = new RectF(bounds);
    // The factor is adjusted in this order. With clamp, it is raised just enough for the frame to
    // still cover containingRect. Otherwise, if both sides would be smaller than layoutBounds, it
    // is raised to fit layoutBounds on one side. If either side would exceed ten times
    // layoutBounds, it is lowered to that limit.
    if (clamp && (bounds.width() * scaleFactor < containingRect.width()
        || bounds.height() * scaleFactor < containingRect.height())) {
      scaleFactor = Math.max(
          containingRect.width() / bounds.width(),
          containingRect.height() / bounds.height());
    } else if (bounds.width() * scaleFactor < layoutBounds.width() * 1.0f
        && bounds.height() * scaleFactor < layoutBounds.height() * 1.0f) {
      // For example, bounds 200×100, layout 400×400 and factor 0 are both below the layout size,
      // so the factor becomes min(2, 4) = 2 and the frame becomes 400×200.
      scaleFactor = Math.min(
          (layoutBounds.width() * 1.0f) / (bounds.width()),
          (layoutBounds.height() * 1.0f) / (bounds.height()));
    } else if (bounds.width() * scaleFactor > layoutBounds.width() * 10.0f
        || bounds.height() * scaleFactor > layoutBounds.height() * 10.0f) {
      scaleFactor = Math.min(
          (layoutBounds.width() * 10.0f) / (bounds.width()),
          (layoutBounds.height() * 10.0f) / (bounds.height()));
    }
    // Each edge is scaled about the pivot: a point at distance d from the pivot ends up at
    // distance d times the factor.
    result.set(
        (bounds.left - pivotX) * scaleFactor + pivotX,
        (bounds.top - pivotY) * scaleFactor + pivotY,
        (bounds.right - pivotX) * scaleFactor + pivotX,
        (bounds.bottom - pivotY) * scaleFactor + pivotY);
    // On each axis where the result is at least as large as containingRect, the translation is
    // limited so the result still spans it. For example, containing left 50 and right 300 with
    // result left 40 and right 440 allow translateX from -140 to 10.
    if (!containingRect.isEmpty()) {
      // Adjust the translation to keep the containing rectangle covered:
      if (containingRect.width() <= result.width()){
        translateX = clamp(translateX, containingRect.right - result.right, containingRect.left - result.left);
      }
      if (containingRect.height() <= result.height()){
        translateY = clamp(translateY, containingRect.bottom - result.bottom, containingRect.top - result.top);
      }
    }
    result.offset(translateX, translateY);
    return result;
  }

  private static float clamp(float value, float minimum, float maximum) {
    // The maximum is applied before the minimum, so when minimum exceeds maximum the result is
    // minimum.
    return Math.max(Math.min(value, maximum), minimum);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Only a changed layout resets the crop, so a relayout with the same geometry keeps the user's
    // selection.
    if (changed) {
      resetSelection();
    }
    laidOut = true;
  }

  public final void resetSelection() {
    layoutBounds.set(getLeft() + padding, getTop() + padding, getRight() - padding, getBottom() - padding);
    // A factor of 0 always falls below the layout size, so computeScaledRect replaces it with the
    // scale that fits the frame in layoutBounds about the view centre.
    scaleSelection(0.0f, (getLeft() + getRight()) / 2, (getTop() + getBottom()) / 2, 0.0f, 0.0f, false);
    RectF containingSelection = bounds;
    // The selection starts as the whole frame.
    selection.set(containingSelection);
    updateCropPath();
  }

  public static void lerpRect(RectF input, RectF start, RectF end, float progress) {
    // Each edge moves the fraction progress of the way from start to end. For example, left going
    // from 10 to 30 at progress 0.25 gives 15; progress 0 gives start and 1 gives end.
    input.left = start.left + progress * (end.left - start.left);
    input.top = start.top + progress * (end.top - start.top);
    input.right = start.right + progress * (end.right - start.right);
    input.bottom = start.bottom + progress * (end.bottom - start.bottom);
  }

  public final void updateCropPath() {
    // Each call starts again from the committed selection, so moves are applied to it and not
    // piled up in the draft.
    draftSelection.set(selection);
    if (dragMode == Constants.DRAG_PAN) {
      float dx = lastX - downX;
      float dy = lastY - downY;
      // Panning moves the frame by the move delta at scale 1; clamping keeps the selection
      // covered, so the frame cannot slide away from it.
      scaleSelection(1.0f, 0.0f, 0.0f, dx, dy, true);
    } else if (dragMode != Constants.DRAG_NONE) {
      // Move around different parts of the crop rectangle.
      boolean moveLeft = dragMode == Constants.DRAG_TOP_LEFT
          || dragMode == Constants.DRAG_BOTTOM_LEFT
          || dragMode == Constants.DRAG_LEFT;
      boolean moveTop = dragMode == Constants.DRAG_TOP_LEFT
          || dragMode == Constants.DRAG_TOP_RIGHT
          || dragMode == Constants.DRAG_TOP;
      boolean moveRight = dragMode == Constants.DRAG_TOP_RIGHT
          || dragMode == Constants.DRAG_BOTTOM_RIGHT
          || dragMode == Constants.DRAG_RIGHT;
      boolean moveBottom = dragMode == Constants.DRAG_BOTTOM_LEFT
          || dragMode == Constants.DRAG_BOTTOM_RIGHT
          || dragMode == Constants.DRAG_BOTTOM;

      // The minimum is the larger of minSize and a tenth of the frame. For example, a frame 800
      // wide with minSize 48 gives 80.
      float minWidth = Math.max(minSize, bounds.width() / 10.0f);
      float minHeight = Math.max(minSize, bounds.height() / 10.0f);
      if (moveLeft) {
        draftSelection.left += lastX - downX;
        // Each dragged edge stays inside layoutBounds and at least the minimum size away from the
        // opposite committed edge.
        draftSelection.left = clamp(
            draftSelection.left, layoutBounds.left, selection.right - minWidth);
      }
      if (moveTop) {
        draftSelection.top += lastY - downY;
        draftSelection.top = clamp(
            draftSelection.top, layoutBounds.top, selection.bottom - minHeight);
      }
      if (moveRight) {
        draftSelection.right += lastX - downX;
        draftSelection.right = clamp(
            draftSelection.right, selection.left + minWidth, layoutBounds.right);
      }
      if (moveBottom) {
        draftSelection.bottom += lastY - downY;
        draftSelection.bottom = clamp(
            draftSelection.bottom, selection.top + minHeight, layoutBounds.bottom);
      }
      // The draft is trimmed to the frame, because layoutBounds can extend beyond bounds.
      draftSelection.intersect(bounds);

      // Remember how far in are the selection edges
      float selectionLeftFraction = (draftSelection.left - bounds.left) / bounds.width();
      float selectionRightFraction = (draftSelection.right - bounds.left) / bounds.width();
      float selectionTopFraction = (draftSelection.top - bounds.top) / bounds.height();
      float selectionBottomFraction = (draftSelection.bottom - bounds.top) / bounds.height();

      // Zoom out slightly when a dragged edge reaches the layout bounds.
      boolean needsZoom = false;
      float zoomX;
      float zoomY;
      float pivotX;
      float pivotY;
      // A zoom step happens only when the dragged edge sits on the layout edge (within 0.01) while
      // the frame edge does not, meaning the frame still reaches past the layout on that side.
      if (moveLeft && Math.abs(draftSelection.left - layoutBounds.left) < 0.01f
          && Math.abs(bounds.left - layoutBounds.left) >= 0.01f) {
        // Left edge reached: zoom around the right edge of the selection.
        pivotX = draftSelection.right;
        zoomX = Math.min(0.01999998f * bounds.width(),
                layoutBounds.right - draftSelection.right);
        needsZoom = true;
      } else if (moveRight && Math.abs(draftSelection.right - layoutBounds.right) < 0.01f
          && Math.abs(bounds.right - layoutBounds.right) >= 0.01f) {
        // Right edge reached: zoom around the left edge.
        pivotX = draftSelection.left;
        zoomX = Math.max(-0.01999998f * bounds.width(),
                layoutBounds.left - draftSelection.left);
        needsZoom = true;
      } else {
        pivotX = draftSelection.centerX();
        zoomX = 0;
      }
      if (moveTop && Math.abs(draftSelection.top - layoutBounds.top) < 0.01f
          && Math.abs(bounds.top - layoutBounds.top) >= 0.01f) {
        // Top edge reached: zoom around the bottom edge.
        pivotY = draftSelection.bottom;
        zoomY = Math.min(0.01999998f * bounds.height(),
                layoutBounds.bottom - draftSelection.bottom);
        needsZoom = true;
      } else if (moveBottom && Math.abs(draftSelection.bottom - layoutBounds.bottom) < 0.01f
          && Math.abs(bounds.bottom - layoutBounds.bottom) >= 0.01f) {
        // Bottom edge reached: zoom around the top edge.
        pivotY = draftSelection.top;
        zoomY = Math.max(-0.01999998f * bounds.height(),
                layoutBounds.top - draftSelection.top);
        needsZoom = true;
      } else {
        pivotY = draftSelection.centerY();
        zoomY = 0;
      }

      // Zooming moves the bounds; restore the edges that aren't being dragged.
      if (needsZoom) {
        // The frame shrinks to 0.98 about the far side of the selection and shifts by zoomX and
        // zoomY; the zoom limits in computeScaledRect still apply.
        scaleSelection(0.98f, pivotX, pivotY, zoomX, zoomY, false);
        if (!moveLeft) {
          draftSelection.left = bounds.left + bounds.width() * selectionLeftFraction;
        }
        if (!moveRight) {
          draftSelection.right = bounds.left + bounds.width() * selectionRightFraction;
        }
        if (!moveTop) {
          draftSelection.top = bounds.top + bounds.height() * selectionTopFraction;
        }
        if (!moveBottom) {
          draftSelection.bottom = bounds.top + bounds.height() * selectionBottomFraction;
        }
      }
      // The draft is trimmed again, because zooming has shrunk the frame it must stay within.
      draftSelection.intersect(bounds);
    }
    // The handle drawable reaches handleRadius beyond the selection, pulled in one pixel and
    // rounded inward to whole pixels.
    clipRect.left = (int) Math.ceil(draftSelection.left - handleRadius + 1);
    clipRect.right = (int) Math.floor(draftSelection.right + handleRadius - 1);
    clipRect.top = (int) Math.ceil(draftSelection.top - handleRadius + 1);
    clipRect.bottom = (int) Math.floor(draftSelection.bottom + handleRadius - 1);

    // The path is rebuilt from scratch: the frame is added clockwise and the draft
    // counter-clockwise, so even-odd fill leaves a hole at the selection. invalidate() schedules
    // onDraw.
    cropPath.rewind();
    cropPath.addRect(bounds, Path.Direction.CW);
    cropPath.addRect(draftSelection, Path.Direction.CCW);
    cropPath.setFillType(Path.FillType.EVEN_ODD);
    invalidate();
  }
}
