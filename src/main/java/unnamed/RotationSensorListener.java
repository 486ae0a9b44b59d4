/*
 * Feeds rotation-vector sensor readings into the control view's native head tracking, converting
 * each reading to a quaternion first; accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.wear.links.viewer.ui.ControlView;
import com.google.wear.links.viewer.ui.ControlView$NativeHandle;

public final class RotationSensorListener implements SensorEventListener {
  private final ControlView view;
  
  @Override
  public final void onAccuracyChanged(Sensor paramSensor, int paramInt) {}
  
  @Override
  public final void onSensorChanged(SensorEvent paramSensorEvent) {
    // 11 and 15 are Sensor.TYPE_ROTATION_VECTOR and Sensor.TYPE_GAME_ROTATION_VECTOR; events from
    // any other sensor are dropped.
    if (paramSensorEvent.sensor.getType() == 11 || paramSensorEvent.sensor.getType() == 15) {
      float[] arrayOfFloat = new float[4];
      SensorManager.getQuaternionFromVector(arrayOfFloat, paramSensorEvent.values);
      // getQuaternionFromVector writes w first, so the components are reordered to x, y, z, w for
      // the native call.
      ControlView$NativeHandle.dispatchHeadTrack(this.view.nativeHandle, arrayOfFloat[1], arrayOfFloat[2], arrayOfFloat[3], arrayOfFloat[0]);
    } 
  }
  
  public RotationSensorListener(ControlView paramControlView) {
    this.view = paramControlView;
  }
}
