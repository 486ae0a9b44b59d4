/*
 * Moves a Bluetooth camera between the supported cameras adapter's two lists, deviceList (logged
 * as unpaired) and pendingDeviceList (logged as paired), keeping the lists and the adapter's rows
 * in step. Each move removes the camera from the other list and from the adapter, adds it to the
 * target list only if it is absent, and only then notifies the adapter's listener, so the listener
 * sees both edits already done.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.SupportedCamerasAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

/** Performs the actions necessary to add and remove cameras from the supported cameras adapter. */
public class CameraListUpdater {
  public final SupportedCamerasAdapter adapter;

  /**
   * A repeat for a camera already in deviceList and not in pendingDeviceList changes nothing and
   * notifies no one.
   */
  public void moveToUnpaired(BluetoothDevice camera) {
    boolean addedUnpairedCamera = false;
    boolean removedPairedCamera = false;

    if (adapter.pendingDeviceList.remove(camera)) {
      removedPairedCamera = true;
      L.i("links.oobe", "Removing paired camera: %s", camera.getName());
      adapter.remove(camera);
    }

    if (!adapter.deviceList.contains(camera)) {
      addedUnpairedCamera = true;
      L.i("links.oobe", "Adding unpaired camera: %s", camera.getName());
      adapter.deviceList.add(camera);
      // The row goes at the index the camera now has in deviceList: with two unpaired cameras the
      // list grows to three and the row is inserted at index 2.
      adapter.insert(camera, adapter.deviceList.size() - 1);
    }

    if (addedUnpairedCamera) {
      adapter.listener.onListChanged();
    }

    if (removedPairedCamera) {
      // onDeviceFound always reports the paired list: null here after a removal, the camera itself
      // in moveToPaired.
      adapter.listener.onDeviceFound(null);
    }
  }

  /**
   * Mirror of moveToUnpaired, except the paired camera is appended to the adapter with add rather
   * than inserted at an index.
   */
  public void moveToPaired(BluetoothDevice camera) {
    boolean removedUnpairedCamera = false;
    boolean addedPairedCamera = false;

    if (adapter.deviceList.remove(camera)) {
      removedUnpairedCamera = true;
      L.i("links.oobe", "Removing unpaired camera: %s", camera.getName());
      adapter.remove(camera);
    }

    if (!adapter.pendingDeviceList.contains(camera)) {
      addedPairedCamera = true;
      L.i("links.oobe", "Adding paired camera: %s", camera.getName());
      adapter.pendingDeviceList.add(camera);
      adapter.add(camera);
    }

    if (removedUnpairedCamera) {
      adapter.listener.onListChanged();
    }

    if (addedPairedCamera) {
      adapter.listener.onDeviceFound(camera);
    }
  }

  public CameraListUpdater(SupportedCamerasAdapter adapter) {
    this.adapter = adapter;
  }
}
