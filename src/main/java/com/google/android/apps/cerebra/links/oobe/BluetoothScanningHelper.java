/*
 * Gathers what onboarding needs for Bluetooth scanning: the device adapter, one CameraScanCallback
 * bound to this helper, a main-looper handler, an analytics reporter and the scan start time. The
 * constructor takes the adapter from the system BluetoothManager through the application context.
 * The service UUID is the DeviceRequestUtil value wrapped as a ParcelUuid for scan filters.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.AnalyticsReporter;
import unnamed.CameraListUpdater;
import unnamed.CameraScanCallback;
import unnamed.DeviceRequestUtil;

/** Bluetooth scanning helper for the out of box experience. */
public class BluetoothScanningHelper {

  public static final ParcelUuid serviceUuid    = new ParcelUuid(DeviceRequestUtil.serviceUuid);
  @Inject public AnalyticsReporter          analyticsReporter;
  @MainLooper
  @Inject
  public Handler                    handler;
  public CameraListUpdater       scanListener;
  public final BluetoothAdapter  bluetoothAdapter;
  public final CameraScanCallback scanCallback;
  public long                    scanStartTimeMs;

  @Inject
  public BluetoothScanningHelper(@ApplicationContext Context context) {
    scanCallback = new CameraScanCallback(this);
    // The scan time starts at -1 rather than at a real timestamp.
    scanStartTimeMs = -1L;
    // getAdapter() returns null on devices without Bluetooth.
    bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
  }
}
