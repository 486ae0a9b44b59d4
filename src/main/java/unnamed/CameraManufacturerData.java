/*
 * Immutable set of seven independent boolean status flags, one getter each, with value equality
 * against any ManufacturerDataBase. equals compares the flags one by one in declaration order, and
 * hashCode folds them in that same order, so both agree on which states count as the same. The
 * constructor stores the arguments as given, with no checks between flags.
 */
package unnamed;

final class CameraManufacturerData extends ManufacturerDataBase {
    private final boolean inSetupState;
    private final boolean lensCapturing;
    private final boolean newContentAvailable;
    private final boolean batteryLowForContent;
    private final boolean batteryLowForBoot;
    private final boolean crashDumpAvailable;
    private final boolean charging;

    /**
     * Argument order matches the field order; the seven parameters share one type, so swapping two
     * still compiles but changes which flag is which.
     */
    CameraManufacturerData(boolean inSetupState, boolean lensCapturing, boolean newContentAvailable,
                           boolean batteryLowForContent, boolean batteryLowForBoot,
                           boolean crashDumpAvailable, boolean charging) {
        this.inSetupState = inSetupState;
        this.lensCapturing = lensCapturing;
        this.newContentAvailable = newContentAvailable;
        this.batteryLowForContent = batteryLowForContent;
        this.batteryLowForBoot = batteryLowForBoot;
        this.crashDumpAvailable = crashDumpAvailable;
        this.charging = charging;
    }

    @Override
    public final boolean getInSetupState() {
        return this.inSetupState;
    }

    @Override
    public final boolean getLensCapturing() {
        return this.lensCapturing;
    }

    @Override
    public final boolean getNewContentAvailable() {
        return this.newContentAvailable;
    }

    @Override
    public final boolean getBatteryLowForContent() {
        return this.batteryLowForContent;
    }

    @Override
    public final boolean getBatteryLowForBoot() {
        return this.batteryLowForBoot;
    }

    @Override
    public final boolean getCrashDumpAvailable() {
        return this.crashDumpAvailable;
    }

    @Override
    public final boolean getCharging() {
        return this.charging;
    }

    @Override
    public final String toString() {
        // Lists the flags in declaration order; a new flag needs its label here as well as its
        // terms in equals and hashCode.
        return new StringBuilder(185).append("CameraManufacturerData{inSetupState=").append(this.inSetupState).
                append(", lensCapturing=").append(this.lensCapturing).append(", newContentAvailable=").
                append(this.newContentAvailable).append(", batteryLowForContent=").
                append(this.batteryLowForContent).append(", batteryLowForBoot=").
                append(this.batteryLowForBoot).append(", crashDumpAvailable=").
                append(this.crashDumpAvailable).append(", charging=").append(this.charging).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ManufacturerDataBase) {
            ManufacturerDataBase that = (ManufacturerDataBase) obj;
            // Short-circuits at the first differing flag, checking inSetupState first and charging
            // last.
            return this.inSetupState == that.getInSetupState() && this.lensCapturing == that.getLensCapturing() && this.newContentAvailable == that.getNewContentAvailable() && this.batteryLowForContent == that.getBatteryLowForContent() && this.batteryLowForBoot == that.getBatteryLowForBoot() && this.crashDumpAvailable == that.getCrashDumpAvailable() && this.charging == that.getCharging();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the flag's Boolean hash (1231 for true, 1237 for
        // false) and multiplies by 1000003 with int wraparound; for example, inSetupState true
        // starts at 1231 ^ 1000003 = 1001100 before lensCapturing is mixed in. The last term is
        // written with the condition inverted but still maps true to 1231 and false to 1237 like
        // the others.
        return ((((((((this.inSetupState ? 1231 : 1237) ^ 1000003) * 1000003 ^
                (this.lensCapturing ? 1231 : 1237)) * 1000003 ^
                (this.newContentAvailable ? 1231 : 1237)) * 1000003 ^
                (this.batteryLowForContent ? 1231 : 1237)) * 1000003 ^
                (this.batteryLowForBoot ? 1231 : 1237)) * 1000003 ^
                (this.crashDumpAvailable ? 1231 : 1237)) * 1000003) ^
                (!this.charging ? 1237 : 1231);
    }
}
