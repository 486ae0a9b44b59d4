package unnamed;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.google.android.apps.cerebra.links.moment.export.CropSelectionView;

/**
 * Turns pinch gestures into scale transforms on the crop view.
 */
public final class CropScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    private final CropSelectionView cropSelectionView;

    public CropScaleGestureListener(CropSelectionView cropSelectionView) {
        this.cropSelectionView = cropSelectionView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        CropSelectionView cropSelectionView = this.cropSelectionView;
        // With no player the scale is not applied. Returning false lets the detector keep
        // accumulating the scale factor until an event is handled.
        boolean handled = cropSelectionView.player != null;
        if(handled) {
            cropSelectionView.scaleSelection(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), 0f, 0f, true);
            cropSelectionView.updateCropPath();
        }
        return handled;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        CropSelectionView cropSelectionView = this.cropSelectionView;
        // Scaling starts only when no animation runs and the gesture begins inside the crop area.
        boolean started = false;
        if(!cropSelectionView.animator.isRunning()) {
            RectF cropRect = cropSelectionView.selection;
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            if(cropRect.contains(focusX, focusY)) {
                started = true;
            }
        }
        if(started) {
            // The gesture mode is set only for gestures the detector accepted. Returning false
            // makes the detector ignore the rest of this gesture.
            cropSelectionView.dragMode = Constants.GESTURE_SCALE;
        }
        return started;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
