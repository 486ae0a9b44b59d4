/*
 * Turns an animator resource into a table of per-property timings, storing each ObjectAnimator's
 * start delay, duration, interpolator, repeat count and repeat mode under its property name. The
 * static loaders inflate the resource, flatten an AnimatorSet to its direct children or wrap a
 * lone animator in a list, and return null when the attribute or resource is missing or loading
 * fails. The instance lookup then fetches a timing by property name. Two specs are equal when
 * their timing tables are equal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.animation.AnimationUtils;
import android.support.design.animation.MotionTiming;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class MotionSpec {
    /**
     * Keys are property names; a later animator with the same property name replaces the earlier
     * timing.
     */
    private final SimpleArrayMap timings = new SimpleArrayMap();

    public final MotionTiming a(String propertyName) {
        // Asking for a property that the resource did not animate throws rather than returning
        // null.
        if ((this.timings.get(propertyName) != null ? 1 : 0) == 0) {
            throw new IllegalArgumentException();
        }
        return (MotionTiming) this.timings.get(propertyName);
    }

    /**
     * A missing attribute or a resource id of 0 yields null without touching the inflater.
     */
    public static MotionSpec a(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return a(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Any exception, including the IllegalArgumentException thrown for a child that is not an
     * ObjectAnimator, is logged with the id in hex and becomes null; id 255 logs "#0xff".
     */
    public static MotionSpec a(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // getChildAnimations lists direct children only, so a nested AnimatorSet reaches
                // the ObjectAnimator check and makes the load fail.
                return a(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                List animators = new ArrayList();
                animators.add(animator);
                return a(animators);
            }
        } catch (Exception e) {
            String hexId = Integer.toHexString(id);
            String valueOf = String.valueOf(hexId);
            Log.w("MotionSpec", valueOf.length() != 0 ? "Can't load animation resource ID #0x".concat(valueOf) : new String("Can't load animation resource ID #0x"), e);
        }
        return null;
    }

    private static MotionSpec a(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + String.valueOf(animator));
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // AccelerateDecelerate and a missing interpolator both map to AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR. Interpolator types
            // not listed here are kept as they are.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            }
            MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
            timing.a = objectAnimator.getRepeatCount();
            timing.b = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, timing);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the timing tables are compared, so specs from different resources with identical
        // timings are equal.
        return this == obj || (obj != null && getClass() == obj.getClass() && this.timings.equals(((MotionSpec) obj).timings));
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        String hexHash = Integer.toHexString(System.identityHashCode(this));
        String valueOf = String.valueOf(this.timings);
        // The identity hash makes equal specs print differently; the text starts and ends with a
        // newline.
        return new StringBuilder((((String.valueOf(name).length() + 10) + String.valueOf(hexHash).length()) + String.valueOf(valueOf).length()) + 3).append("\n").append(name).append("{").append(hexHash).append(" timings: ").append(valueOf).append("}\n").toString();
    }
}
