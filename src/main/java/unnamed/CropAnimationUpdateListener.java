package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.cerebra.links.moment.export.CropSelectionView;

/**
 * Updates the crop view on each animation frame, moving the image and crop rectangles together.
 */
public final class CropAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CropSelectionView cropSelectionView;

    public CropAnimationUpdateListener(CropSelectionView cropSelectionView) {
        this.cropSelectionView = cropSelectionView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CropSelectionView cropSelectionView = this.cropSelectionView;
        // Both rectangles use the same fraction so they stay aligned at every frame, from start
        // (0) to end (1).
        float fraction = (Float) animator.getAnimatedValue();
        CropSelectionView.interpolate(cropSelectionView.imageRect, cropSelectionView.imageRectStart, cropSelectionView.imageRectEnd, fraction);
        CropSelectionView.interpolate(cropSelectionView.cropRect, cropSelectionView.cropRectStart, cropSelectionView.cropRectEnd, fraction);
        // The listener sees the new crop before the view is redrawn.
        cropSelectionView.cropListener.onCropChanged(cropSelectionView.cropRect);
        cropSelectionView.refresh();
    }
}
