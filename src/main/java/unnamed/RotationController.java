/*
 * Turns an integer angle in degrees into a head-tracking rotation for a ControlView, but only in
 * presentation mode 1. It also converts boxed numbers to TestPhase, using UNKNOWN for numbers it
 * does not know.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.wear.links.viewer.ui.ControlView;
import com.google.wear.links.viewer.ui.ControlView$NativeHandle;

public class RotationController implements Converter {
    public ControlView controlView;

    public static TestPhase toTestPhase(Integer number) {
        TestPhase forNumber = TestPhase.forNumber(number.intValue());
        return forNumber == null ? TestPhase.UNKNOWN : forNumber;
    }

    @Override
    public Object convert(Object obj) {
        return toTestPhase((Integer) obj);
    }

    public void rotate(int angle) {
        // In any presentation mode other than 1, the angle is ignored.
        if (this.controlView.presentationMode == 1) {
            // Rotation about the z axis as a quaternion (x, y, z, w) built from the half angle.
            double radians = Math.toRadians(angle);
            // For 90 degrees the half angle is 45, so both sin and cos are about 0.707, which
            // gives the quaternion (0, 0, 0.707, 0.707).
            float sin = (float) Math.sin(radians * 0.5d);
            ControlView$NativeHandle.dispatchHeadTrack(this.controlView.nativeHandle, 0.0f, 0.0f, sin, (float) Math.cos(radians * 0.5d));
        }
    }
}
