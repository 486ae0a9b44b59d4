/*
 * Bound Android service that turns low-level device events into camera events for the rest of the
 * app. onCreate injects its fields through the application component and registers on the injected
 * EventBus. Each @Subscribe handler builds a CameraState3 snapshot from the event's device, or
 * reads the event's payload, and posts one or two camera events; postEvent wraps every one of them
 * in CameraServiceEvent. Static helpers enqueue protobuf request envelopes on a device's
 * DeviceProfile and hand results to callbacks. The firmwareUpdater and pendingTask fields together
 * decide whether the service counts as busy.
 */
package com.google.android.apps.cerebra.links.camera;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AndroidBluetoothAdapterStateChangedEvent;
import unnamed.AndroidWifiManagerStateChangedEvent;
import unnamed.CameraCapturePreviewChangedEvent;
import unnamed.CameraCompliancePolicyUpdateEvent;
import unnamed.CameraConnectionChangedEvent;
import unnamed.CameraFamiliarPeopleImportStatusEvent;
import unnamed.CameraListChangedEvent;
import unnamed.CameraManualCaptureStatusChangedEvent;
import unnamed.CameraManufacturerDataStatusChangedEvent;
import unnamed.CameraNewMomentEvent;
import unnamed.CameraSecurityFailureEvent;
import unnamed.CameraServiceEvent;
import unnamed.CameraTimelapseCaptureStatusEvent;
import unnamed.CameraWifiChangedEvent;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.MomentListChangedBase;
import unnamed.ServiceResultCallback;
import unnamed.DeviceSetupCallback;
import unnamed.CameraServiceBinder;
import unnamed.FirmwareUpdateHandler;
import unnamed.CameraServiceConsumer;
import unnamed.AdapterState;
import unnamed.PairedDevice;
import unnamed.PendingRequest;
import unnamed.FirmwareSource;
import unnamed.CaptureTimeRange;
import unnamed.DeviceEnabledState;
import unnamed.DeviceMeasurement;
import unnamed.DeviceFlagsPayload;
import unnamed.DeviceHolder;
import unnamed.DeviceUuidPair;
import unnamed.DeviceActiveState;
import unnamed.DeviceSettingsState;
import unnamed.DeviceReadyState;
import unnamed.DeviceConfigState;
import unnamed.DeviceHandle;
import unnamed.DeviceInfoRecord;
import unnamed.DeviceStatusRecord;
import unnamed.DeviceFlagRecord;
import unnamed.DeviceReference;
import unnamed.DeviceUuidRecord;
import unnamed.DeviceProfileRecord;
import unnamed.DeviceDataRecord;
import unnamed.DeviceResultRecord;
import unnamed.DeviceCompletionRecord;
import unnamed.DeviceWrapper;
import unnamed.DeviceScheduleRecord;
import unnamed.FamiliarPeopleStatusEvent;
import unnamed.ManufacturerDataStatusEvent;
import unnamed.PersonIdMappingEvent;
import unnamed.TimelapseCaptureStatusEventBase;
import unnamed.GattWriteQueue;
import unnamed.ApWifiNetworkManager;
import unnamed.WifiEvent;
import unnamed.Constants;
import unnamed.MomentId;
import unnamed.NotificationBuilderFactory;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.MomentRequests;
import unnamed.ProtoBuilder;
import unnamed.UpdateResult2;
import unnamed.EmptyResponse8;
import unnamed.ScanRequest;
import unnamed.FlushRequest;
import unnamed.RequestEnvelope;
import unnamed.DeviceState;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class CameraService extends Service {

  /**
   * Returned by onBind to every client; created once per service instance.
   */
  private final IBinder binder;
  public final FirmwareUpdateHandler serviceCallback;
  public long startTime;
  /**
   * isBusy treats a non-null value here as busy.
   */
  public GattWriteQueue pendingTask;
  public ListenableFuture setupFuture;
  public long firmwareUpdateStartMillis;
  public long lastFirmwareStageMillis;
  /**
   * Also counted as busy by isBusy when non-null.
   */
  public BluetoothFirmwareUpdater firmwareUpdater;
  public int foregroundCount;
  public DeviceState firmwareUpdateEvent;
  @Inject public EventBus bus;
  @Inject public FirmwareSource firmwareImageProvider;
  @Inject public NotificationBuilderFactory notificationFactory;
  @Inject public DeviceManager deviceManager;
  @Inject @Named("enableTrashComms") public BooleanConfig enableTrashComms;
  @Inject @Named("enableListMomentScores") public BooleanConfig enableListMomentScores;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public ApWifiNetworkManager wifiClientManager;
  public PairedDevice primaryDevice;
  public PairedDevice currentDevice;
  public Notification.Builder notificationBuilder;

  public CameraService()
  {
    // Both objects are built in the constructor with this, before onCreate has injected bus and
    // the other @Inject fields.
    binder = new CameraServiceBinder(this);
    serviceCallback = new FirmwareUpdateHandler(this);
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return binder;
  }

  @Override
  public void onCreate()
  {
    L.i("links.camera", "onCreate()");
    ((CameraServiceConsumer) MomentRequests.getComponent(getApplicationContext())).accept(this);
    // Must follow injection, since bus is only set by the component call above; the handlers
    // receive events from this point on.
    bus.register(this);
  }

  @Override
  public void onDestroy()
  {
    L.i("links.camera", "onDestroy()");
    // Unregistering stops the bus from delivering events to a destroyed service.
    bus.unregister(this);
  }

  @Subscribe
  public void onEvent(AdapterState adapterstate)
  {
    // Only the numeric adapter state is passed into the Android-level event.
    int i = adapterstate.getState();
    postEvent(new AndroidBluetoothAdapterStateChangedEvent(i));
  }

  @Subscribe
  public void onEvent(WifiEvent wifievent)
  {
    // AndroidWifiManagerStateChangedEvent is built with no arguments, so nothing from the
    // WifiEvent is passed on.
    postEvent(new AndroidWifiManagerStateChangedEvent());
  }

  @Subscribe
  public void onEvent(DeviceEnabledState deviceenabledstate)
  {
    // Most handlers follow this shape: snapshot the event's device as CameraState3, wrap it with
    // CameraStateWrapper, and post it.
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(deviceenabledstate.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceStatusRecord devicestatusrecord)
  {
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicestatusrecord.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceConfigState deviceconfigstate)
  {
    CameraState3 camerastate = CameraState3.fromDevice(deviceconfigstate.getDevice());
    // The manual capture event carries both the device snapshot and the ScanRequest returned by
    // getConfig.
    ScanRequest scanrequest = deviceconfigstate.getConfig();
    postEvent(new CameraManualCaptureStatusChangedEvent(camerastate, scanrequest));
  }

  @Subscribe
  public void onEvent(DeviceHandle devicehandle)
  {
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicehandle.getDevice())));
  }

  @Subscribe
  public void onEvent(ManufacturerDataStatusEvent manufacturerdatastatusevent)
  {
    // One snapshot feeds both posts, so the specific event and the state wrapper describe the same
    // device state; the specific event is posted first.
    CameraState3 camerastate = CameraState3.fromDevice(manufacturerdatastatusevent.getDevice());
    postEvent(new CameraManufacturerDataStatusChangedEvent(camerastate));
    postEvent(CameraStateWrapper.wrap(camerastate));
  }

  @Subscribe
  public void onEvent(DeviceFlagRecord deviceflagrecord)
  {
    Object obj = deviceflagrecord;
    Object args[] = new Object[1];
    args[0] = obj;
    // Posts a list-changed event that carries nothing from the record.
    postEvent(new CameraListChangedEvent());
  }

  @Subscribe
  public void onEvent(DeviceSettingsState devicesettingsstate)
  {
    Object args[] = new Object[1];
    args[0] = devicesettingsstate.getState();
    CameraState3 camerastate = CameraState3.fromDevice(devicesettingsstate.getDevice());
    // Same two-post order as the manufacturer-data handler: connection change first, then the
    // wrapped state.
    postEvent(new CameraConnectionChangedEvent(camerastate));
    postEvent(CameraStateWrapper.wrap(camerastate));
  }

  @Subscribe
  public void onEvent(DeviceProfileRecord deviceprofilerecord)
  {
    Object args[] = new Object[1];
    args[0] = deviceprofilerecord.getProfile();
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(deviceprofilerecord.getDevice())));
  }

  @Subscribe
  public void onEvent(CaptureTimeRange capturetimerange)
  {
    Object args[] = new Object[3];
    args[0] = capturetimerange.getSample();
    args[1] = capturetimerange.getEndTime();
    args[2] = capturetimerange.getStartTime();
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(capturetimerange.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceUuidPair deviceuuidpair)
  {
    Object args[] = new Object[1];
    args[0] = deviceuuidpair;
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(deviceuuidpair.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceResultRecord deviceresultrecord)
  {
    Object args[] = new Object[1];
    args[0] = deviceresultrecord.getResult();
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(deviceresultrecord.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceCompletionRecord devicecompletionrecord)
  {
    Object args[] = new Object[2];
    args[0] = devicecompletionrecord.getState();
    args[1] = Boolean.valueOf(devicecompletionrecord.isComplete());
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicecompletionrecord.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceFlagsPayload deviceflagspayload)
  {
    Object args[] = new Object[2];
    args[0] = deviceflagspayload.getPayload();
    args[1] = deviceflagspayload.getFlags();
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(deviceflagspayload.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceDataRecord devicedatarecord)
  {
    Object args[] = new Object[2];
    args[0] = devicedatarecord.getData();
    args[1] = devicedatarecord.getFlags();
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicedatarecord.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceWrapper devicewrapper)
  {
    CameraState3 camerastate = CameraState3.fromDevice(devicewrapper.getDevice());
    // Wi-Fi change first, then the wrapped state, both from one snapshot.
    postEvent(new CameraWifiChangedEvent(camerastate));
    postEvent(CameraStateWrapper.wrap(camerastate));
  }

  @Subscribe
  public void onEvent(DeviceHolder deviceholder)
  {
    CameraState3 camerastate = CameraState3.fromDevice(deviceholder.getDevice());
    // Preview change first, then the wrapped state.
    postEvent(new CameraCapturePreviewChangedEvent(camerastate));
    postEvent(CameraStateWrapper.wrap(camerastate));
  }

  @Subscribe
  public void onEvent(DeviceMeasurement devicemeasurement)
  {
    Object args[] = new Object[1];
    args[0] = devicemeasurement;
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicemeasurement.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceReference devicereference)
  {
    Object args[] = new Object[1];
    args[0] = devicereference.getDevice();
    // Logged at error level with the device. Unlike most handlers, this one posts only the
    // security-failure event, with no wrapped state update.
    L.e("links.camera", "Security failure from device: %s", args);
    CameraState3 camerastate = CameraState3.fromDevice(devicereference.getDevice());
    postEvent(new CameraSecurityFailureEvent(camerastate));
  }

  @Subscribe
  public void onEvent(DeviceInfoRecord deviceinforecord)
  {
    Object args[] = new Object[1];
    args[0] = deviceinforecord.getId();
    // The new-moment event carries the record's info as a MomentId; no device snapshot is posted.
    MomentId moment = deviceinforecord.getInfo();
    postEvent(new CameraNewMomentEvent(moment));
  }

  @Subscribe
  public void onEvent(DeviceActiveState deviceactivestate)
  {
    Object args[] = new Object[1];
    args[0] = deviceactivestate.isActive();
    // The compliance event carries only the isActive flag, with no device state.
    boolean flag = deviceactivestate.isActive();
    postEvent(new CameraCompliancePolicyUpdateEvent(flag));
  }

  @Subscribe
  public void onEvent(DeviceReadyState devicereadystate)
  {
    Object args[] = new Object[1];
    args[0] = devicereadystate;
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(devicereadystate.getDevice())));
  }

  @Subscribe
  public void onEvent(TimelapseCaptureStatusEventBase timelapsecapturestatuseventbase)
  {
    Object args[] = new Object[1];
    args[0] = timelapsecapturestatuseventbase;
    CameraState3 camerastate = CameraState3.fromDevice(timelapsecapturestatuseventbase.getDevice());
    // Timelapse status combines the device snapshot with the event's own isActive flag.
    boolean flag = timelapsecapturestatuseventbase.isActive();
    postEvent(new CameraTimelapseCaptureStatusEvent(camerastate, flag));
  }

  @Subscribe
  public void onEvent(DeviceScheduleRecord deviceschedulerecord)
  {
    Object args[] = new Object[1];
    args[0] = deviceschedulerecord;
    CameraState3 camerastate = CameraState3.fromDevice(deviceschedulerecord.getDevice());
    // getSchedule supplies the UpdateResult2 sent with the familiar-people import status.
    UpdateResult2 updateresult2 = deviceschedulerecord.getSchedule();
    postEvent(new CameraFamiliarPeopleImportStatusEvent(camerastate, updateresult2));
  }

  @Subscribe
  public void onEvent(FamiliarPeopleStatusEvent familiarpeoplestatusevent)
  {
    Object args[] = new Object[1];
    args[0] = familiarpeoplestatusevent;
    postEvent(CameraStateWrapper.wrap(CameraState3.fromDevice(familiarpeoplestatusevent.getDevice())));
  }

  @Subscribe
  public void onEvent(DeviceUuidRecord deviceuuidrecord)
  {
    Object args[] = new Object[1];
    args[0] = deviceuuidrecord;
    // Builds the moment-list event from the record's UUID value rather than from a device
    // snapshot.
    postEvent(MomentListChangedBase.fromList(deviceuuidrecord.getUuid()));
  }

  @Subscribe
  public void onEvent(PersonIdMappingEvent personidmappingevent)
  {
    // A null device fails here; a null deviceProfile fails at enqueueRequest.
    DeviceProfile cameraprofile = personidmappingevent.getDevice().deviceProfile;
    ServiceResultCallback callback = new ServiceResultCallback(this);
    ProtoBuilder requestBuilder =
        ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType())
            .setRequestKind(EmptyResponse8.DEFAULT_INSTANCE);
    // The request envelope has EmptyResponse8 as its kind. Any reply goes to
    // ServiceResultCallback, which holds this service, and nothing is returned to whoever posted
    // the event.
    PendingRequest pendingRequest = new PendingRequest(requestBuilder, callback);
    cameraprofile.enqueueRequest(pendingRequest, false);
  }

  /** Sends a flush request to the device; the returned future is completed by its callback. */
  public static ListenableFuture requestFlush(PairedDevice paireddevice, boolean flag)
  {
    // The flag goes to the callback, not into the request.
    SettableFuture settablefuture = SettableFuture.create();
    DeviceSetupCallback callback = new DeviceSetupCallback(flag, paireddevice, settablefuture);
    Preconditions.checkNotNull(callback);
    // paireddevice must be non-null and have a deviceProfile; the request is enqueued with false
    // as its second argument, as in the person-id handler.
    DeviceProfile cameraprofile = paireddevice.deviceProfile;
    ProtoBuilder requestBuilder =
        ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType())
            .setFlushRequest(FlushRequest.DEFAULT_INSTANCE);
    PendingRequest pendingRequest = new PendingRequest(requestBuilder, callback);
    cameraprofile.enqueueRequest(pendingRequest, false);
    return settablefuture;
  }

  /** requestFlush under the name the client uses. */
  public static ListenableFuture startDeviceSetup(PairedDevice paireddevice, boolean flag)
  {
    // Returns the same future as requestFlush, unchanged.
    return requestFlush(paireddevice, flag);
  }

  /** allSameTimestamp under the name the client uses. */
  public static boolean allSameId(List list)
  {
    // Same preconditions as allSameTimestamp: a non-empty list of MomentId.
    return allSameTimestamp(list);
  }

  /** findDevice under the name the client uses. */
  public final PairedDevice findDeviceById(long deviceId)
  {
    // Returns null when no paired device matches, as findDevice does.
    return findDevice(deviceId);
  }

  final boolean isBusy()
  {
    boolean flag;
    // Busy when either a firmware updater or a pending task is held; idle only when both are null.
    if(firmwareUpdater != null || pendingTask != null)
      flag = true;
    else
      flag = false;
    return flag;
  }

  static boolean allSameTimestamp(List list)
  {
    // The list must be non-empty, since get(0) fails otherwise, and must hold MomentId elements.
    // Example: timestamps 1000, 1000, 1005 return false at the third element; a one-element list
    // returns true, because the first element is compared with itself.
    long l = ((MomentId)list.get(0)).getTimestampMs();
    for(Iterator iterator = list.iterator(); iterator.hasNext();)
      if(((MomentId)iterator.next()).getTimestampMs() != l)
        return false;

    return true;
  }

  final PairedDevice findDevice(long deviceId)
  {
    // Linear scan in the order getPairedDevices returns. With duplicate ids the first match wins,
    // and null means no paired device has that id.
    Iterator iterator = deviceManager.getPairedDevices().iterator();
    while(iterator.hasNext())
    {
      PairedDevice paireddevice = (PairedDevice)iterator.next();
      if(paireddevice.deviceId == deviceId)
        return paireddevice;
    }
    return null;
  }

  /** postEvent under the name the firmware update handler uses. */
  public final void post(Object event)
  {
    // Identical to postEvent, so events sent this way are also wrapped.
    postEvent(event);
  }

  public final void postEvent(Object event)
  {
    // Every outgoing event is wrapped, so subscribers listen for CameraServiceEvent rather than
    // for the raw event types.
    bus.post(new CameraServiceEvent(event));
  }

}
