/*
 * Applies one step of the crop selection animation to a CropSelectionView on every animator frame,
 * keeping the view's bounds, selection, player crop and drawn path in step.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.cerebra.links.moment.export.CropSelectionView;

public final class CropAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CropSelectionView cropSelectionView;

    public CropAnimationUpdateListener(CropSelectionView cropSelectionView) {
        this.cropSelectionView = cropSelectionView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CropSelectionView cropSelectionView = this.cropSelectionView;
        // The animator must produce Float values: the cast fails for any other type. The fraction
        // is handed to lerpRect for both the outer bounds and the selection.
        float fraction = (Float) animator.getAnimatedValue();
        CropSelectionView.lerpRect(cropSelectionView.bounds, cropSelectionView.startBounds, cropSelectionView.targetBounds, fraction);
        CropSelectionView.lerpRect(cropSelectionView.selection, cropSelectionView.startSelection, cropSelectionView.targetSelection, fraction);
        // The player gets the new frame before the view is redrawn.
        cropSelectionView.player.setCropRect(cropSelectionView.bounds);
        // The crop path is rebuilt last, from the bounds and selection just updated.
        cropSelectionView.updateCropPath();
    }
}
