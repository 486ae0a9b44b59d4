/*
 * Gets the Bluetooth adapter once at construction and holds the scan listener and callback that
 * DeviceManager.stopScanning uses to stop a running LE scan.
 */
package com.google.android.apps.cerebra.links.camera.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.ManufacturerDataHandler;
import unnamed.DeviceScanCallback;

/**
 * Holds the Bluetooth adapter and the scan state used to scan for devices.
 */
public class DeviceScanner {

  public final BluetoothAdapter bluetoothAdapter;
  /**
   * Non-null while a scan runs: stopScanning calls stopScan only when this is set, then clears it.
   */
  public ManufacturerDataHandler scanListener;

  /**
   * stopScan receives this instance, so a scan must be started with it to be stoppable.
   */
  public final DeviceScanCallback scanCallback = new DeviceScanCallback(this);
  @MainLooper @Inject public Handler handler;

  @Inject
  public DeviceScanner(@ApplicationContext Context applicationContext) {
    BluetoothManager btManager =
        (BluetoothManager) applicationContext.getSystemService(Context.BLUETOOTH_SERVICE);
    this.bluetoothAdapter = btManager.getAdapter();
  }
}
