/*
 * When the rotation animator ends, fixes the icon's tint to the target list so the last blended
 * frame does not linger.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

final class TintEndListener extends AnimatorListenerAdapter {
        TintEndListener(RotatingIconDrawable rotatingIconDrawable, boolean expand, ColorStateList endTint, ColorStateList startTint) {
            this.rotatingIconDrawable = rotatingIconDrawable;
            this.expand = expand;
            this.endTint = endTint;
            this.startTint = startTint;
        }

        private final RotatingIconDrawable rotatingIconDrawable;
        private final boolean expand;
        private final ColorStateList endTint;
        private final ColorStateList startTint;

        @Override
        public void onAnimationEnd(Animator animation) {
          // Expanding picks endTint, the expanded color, and collapsing picks startTint, the
          // default color; both are null when no base tint was set.
          rotatingIconDrawable.tint = expand ? endTint : startTint;
          rotatingIconDrawable.invalidateSelf();
        }
      };
