/*
 * A list adapter of BluetoothDevice rows for picking a camera. It tracks one selected position and
 * starts and stops a Bluetooth LE scan through the injected BluetoothScanningHelper. Choosing a
 * device stops the scan, and choosing the same device again clears the choice and scans again. A
 * non-null scanListener on the helper marks a scan as running: startScan sets it and selectDevice
 * clears it. Each row is a TextView showing the device name, coloured by whether it is selected.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CameraListUpdater;
import unnamed.OobeDeviceHandler;
import com.google.common.base.Preconditions;

public class SupportedCamerasAdapter extends ArrayAdapter {
    private static final int ITEM_LAYOUT = 2130968731;
    private final LayoutInflater inflater;
    @Inject
    public BluetoothScanningHelper bluetoothScanningHelper;
    public final List deviceList = new ArrayList();
    /**
     * clear() empties both lists, and isPositionOutOfRange measures against deviceList.
     */
    public final List pendingDeviceList = new ArrayList();
    public OobeDeviceHandler listener;
    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    @Inject
    public SupportedCamerasAdapter(@ApplicationContext Context context) {
        super(context, ITEM_LAYOUT);
        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public final void selectDevice(int pos) {
        // For example, with 2 selected, selecting 2 again sets -1 and restarts the scan. With -1
        // selected, selecting -1 changes nothing apart from the redraw. With 2 selected, selecting
        // 3 moves the selection and stops any running scan.
        if (pos == selectedPosition) {
            // Selecting the selected device again deselects it and resumes scanning.
            if (selectedPosition != -1) {
                selectedPosition = -1;
                startScan();
            }
        } else {
            Object[] logArgs = new Object[]{Integer.valueOf(pos)};
            selectedPosition = pos;
            BluetoothScanningHelper bluetoothScanningHelper = this.bluetoothScanningHelper;
            L.i("links.oobe", "Stop bluetooth camera scan.");
            // A null scanListener means no scan is running, so there is nothing to stop.
            if (bluetoothScanningHelper.scanListener != null) {
                BluetoothLeScanner bluetoothLeScanner = bluetoothScanningHelper.bluetoothAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.stopScan(bluetoothScanningHelper.scanCallback);
                }
                // Clearing these lets a later startScan run.
                bluetoothScanningHelper.scanStartTimeMs = -1L;
                bluetoothScanningHelper.scanListener = null;
            }
        }
        // This redraw happens in every branch so row colours follow the selection.
        notifyDataSetChanged();
    }

    final void resetSelection() {
        // With a device selected, -1 differs from the current position, so selectDevice sets -1
        // and stops the scan, and startScan then starts a new one. With nothing selected, only
        // startScan has an effect.
        selectDevice(-1);
        startScan();
    }

    public final BluetoothDevice getSelectedDevice() {
        // The position indexes the adapter's own items, not deviceList.
        return selectedPosition >= 0 ? (BluetoothDevice) getItem(selectedPosition) : null;
    }

    public final boolean isPositionOutOfRange(int position) {
        // Compares against deviceList, not the adapter's items. A negative position returns
        // false.
        return position >= this.deviceList.size();
    }

    final void startScan() {
        BluetoothScanningHelper bluetoothScanningHelper = this.bluetoothScanningHelper;
        CameraListUpdater listUpdater = new CameraListUpdater(this);
        // A running scan is kept; the new listener is discarded.
        if (bluetoothScanningHelper.scanListener != null) {
            L.w("links.oobe", "Attempted to start bluetooth device scan while a scan is already running.");
        } else {
            Preconditions.checkNotNull(listUpdater);
            L.i("links.oobe", "Start bluetooth camera scan.");
            // If Bluetooth is off or no LE scanner is available, nothing starts and scanListener
            // stays null, so the call fails silently.
            if (bluetoothScanningHelper.bluetoothAdapter.isEnabled()) {
                BluetoothLeScanner bluetoothLeScanner = bluetoothScanningHelper.bluetoothAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner != null) {
                    // The listener is set before the scan starts, which marks the scan as running.
                    bluetoothScanningHelper.scanListener = listUpdater;
                    List<ScanFilter> filters = new ArrayList<>();
                    // Only devices advertising the helper's service UUID are reported.
                    filters.add(new ScanFilter.Builder().setServiceUuid(BluetoothScanningHelper.serviceUuid).build());
                    // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                    bluetoothLeScanner.startScan(filters, new ScanSettings.Builder().setScanMode(2).build(),
                            bluetoothScanningHelper.scanCallback);
                    bluetoothScanningHelper.scanStartTimeMs = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public void clear() {
        // This also resets the selection, since the old positions no longer point at the same
        // items.
        super.clear();
        this.selectedPosition = -1;
        this.deviceList.clear();
        this.pendingDeviceList.clear();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the item layout's root must be a
            // TextView.
            convertView = this.inflater.inflate(ITEM_LAYOUT, parent, false);
        }
        TextView tv = (TextView) convertView;
        tv.setText(((BluetoothDevice) getItem(position)).getName());
        // Context.getColor(int) needs API level 23 or higher.
        tv.setBackgroundColor(getContext().getColor(position == this.selectedPosition ? 2131493055 : 2131493054));
        tv.setTextColor(getContext().getColor(position == this.selectedPosition ? 2131493057 : 2131493056));
        return tv;
    }
}
