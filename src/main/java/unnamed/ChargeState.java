/*
 * Charge states, each wrapping its ChargeState2 counterpart. CameraState3 picks the constant whose
 * hardwareState equals the device value, and uses UNKNOWN when none matches.
 */
package unnamed;

public enum ChargeState {
    UNKNOWN(ChargeState2.CHARGE_STATE_UNKNOWN),
    DISCHARGING(ChargeState2.CHARGE_STATE_DISCHARGING),
    CHARGING(ChargeState2.CHARGE_STATE_CHARGING),
    FULL_EXTERNAL_POWER(ChargeState2.CHARGE_STATE_FULL_EXTERNAL_POWER),
    EXTERNAL_POWER(ChargeState2.CHARGE_STATE_EXTERNAL_POWER),
    FULL_NO_EXTERNAL_POWER(ChargeState2.CHARGE_STATE_FULL_NO_EXTERNAL_POWER);

    public final ChargeState2 hardwareState;

    private ChargeState(ChargeState2 hardwareState) {
        this.hardwareState = hardwareState;
    }
}
