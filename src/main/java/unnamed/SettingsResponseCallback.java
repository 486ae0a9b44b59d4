/*
 * The result is a complete settings value. Each device field is resolved by number, falling back
 * to a default or unknown constant when the number is not recognised, and then mapped by ordinal.
 * A failed fetch clears the settings and fails the persister's pending requests.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Converts the device's CameraSettings4 into CameraSettings2, then releases the persister's
 * settings future.
 */
final class SettingsResponseCallback implements FutureCallback {
    private final CameraSettingsPersister persister;

    SettingsResponseCallback(CameraSettingsPersister cameraSettingsPersister) {
        this.persister = cameraSettingsPersister;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Clearing first means no half-updated settings stay visible after the error.
        this.persister.settings = null;
        this.persister.failPending(th);
    }

    @Override
    public final void onSuccess(Object result) {
        CameraSettings4 cameraSettings2 = (CameraSettings4) result;
        CameraSettingsPersister cameraSettingsPersister = this.persister;
        CameraSettingsPersister cameraSettingsPersister2 = this.persister;
        MomentRate momentRate = null;
        // forNumber returns null for a number it does not know, and MOMENT_RATE_DEFAULT is used
        // instead.
        MomentRateSetting forNumber = MomentRateSetting.forNumber(cameraSettings2.momentRate);
        if (forNumber == null) {
            forNumber = MomentRateSetting.MOMENT_RATE_DEFAULT;
        }
        // Ordinals 0 and 3 map to MEDIUM, 1 to HIGH and 2 to LOW; any higher ordinal fails the
        // checkState with IllegalStateException.
        switch (forNumber.ordinal()) {
            case 0:
            case 3:
                momentRate = MomentRate.MEDIUM;
                break;
            case 1:
                momentRate = MomentRate.HIGH;
                break;
            case 2:
                momentRate = MomentRate.LOW;
                break;
            default:
                Preconditions.checkState(false, "Unrecognized moment rate option");
                break;
        }
        Antibanding antibanding = null;
        Frequency forNumber2 = Frequency.forNumber(cameraSettings2.frequency);
        if (forNumber2 == null) {
            forNumber2 = Frequency.FREQUENCY_UNKNOWN;
        }
        // Ordinals 0 and 2 map to 60 Hz and 1 to 50 Hz; any other ordinal leaves antibanding null,
        // and setAntibanding then throws NullPointerException.
        switch (forNumber2.ordinal()) {
            case 0:
            case 2:
                antibanding = Antibanding.HERTZ_60;
                break;
            case 1:
                antibanding = Antibanding.HERTZ_50;
                break;
        }
        // Bit 16 alone decides the state; e.g. bitField0 19 has it set and gives MULTI_ON, while
        // 15 gives MULTI_OFF.
        MultiPairingState multiPairingState = (cameraSettings2.bitField0 & 16) == 16 ? MultiPairingState.MULTI_ON : MultiPairingState.MULTI_OFF;
        TimelapseSetting timelapseSetting = null;
        Setting forNumber3 = Setting.forNumber(cameraSettings2.setting);
        if (forNumber3 == null) {
            forNumber3 = Setting.SETTING_UNKNOWN;
        }
        // Ordinals 0 and 2 mean ON and 1 means OFF; any other ordinal leaves the setting null, and
        // setTimelapse throws.
        switch (forNumber3.ordinal()) {
            case 0:
            case 2:
                timelapseSetting = TimelapseSetting.ON;
                break;
            case 1:
                timelapseSetting = TimelapseSetting.OFF;
                break;
        }
        // Settings are stored before the pending future completes, so code woken by that future
        // reads the new values.
        cameraSettingsPersister.settings = new CameraSettingsBuilder((byte) 0).setMomentRate(momentRate).setAntibanding(antibanding).setMultiPairingState(multiPairingState).setTimelapse(timelapseSetting).build();
        CameraSettingsPersister cameraSettingsPersister3 = this.persister;
        cameraSettingsPersister3.pendingFuture.set(null);
        // The completed future is dropped once set, so the persister no longer holds it as
        // pending.
        cameraSettingsPersister3.pendingFuture = null;
    }
}
