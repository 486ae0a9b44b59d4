/*
 * Mutable builder for CameraSettings2 values. Each setter rejects null with a NullPointerException
 * naming the field, and build refuses to produce a value until all four fields are set. The copy
 * constructor starts from an existing value, so one field can be changed and the rest kept.
 */
package unnamed;

public class CameraSettingsBuilder {
    public MomentRate momentRate;
    public Antibanding antibanding;
    public MultiPairingState multiPairingState;
    public TimelapseSetting timelapse;

    public CameraSettingsBuilder() {
    }

    /**
     * The byte argument is ignored; this ends in the same state as the no-argument constructor and
     * is what SettingsResponseCallback calls with (byte) 0.
     */
    CameraSettingsBuilder(byte unused) {
        this();
    }

    /**
     * Copies all four fields straight from the accessors, so building again without changes gives
     * equal settings.
     */
    CameraSettingsBuilder(CameraSettings2 cameraSettings) {
        this();
        this.momentRate = cameraSettings.momentRate();
        this.antibanding = cameraSettings.antibanding();
        this.multiPairingState = cameraSettings.multiPairingState();
        this.timelapse = cameraSettings.timelapse();
    }

    CameraSettingsBuilder(CameraSettings2 cameraSettings, byte unused) {
        this(cameraSettings);
    }

    public CameraSettingsBuilder setMomentRate(MomentRate momentRate2) {
        if (momentRate2 == null) {
            throw new NullPointerException("Null momentRate");
        }
        this.momentRate = momentRate2;
        return this;
    }

    public CameraSettingsBuilder setAntibanding(Antibanding antibanding2) {
        if (antibanding2 == null) {
            throw new NullPointerException("Null antibanding");
        }
        this.antibanding = antibanding2;
        return this;
    }

    public CameraSettingsBuilder setMultiPairingState(MultiPairingState multiPairingState2) {
        if (multiPairingState2 == null) {
            throw new NullPointerException("Null multiPairingState");
        }
        this.multiPairingState = multiPairingState2;
        return this;
    }

    public CameraSettingsBuilder setTimelapse(TimelapseSetting timelapseSetting) {
        if (timelapseSetting == null) {
            throw new NullPointerException("Null timelapse");
        }
        this.timelapse = timelapseSetting;
        return this;
    }

    /**
     * Collects the name of each unset field, each with a leading space; e.g. with antibanding and
     * timelapse unset, str becomes " antibanding timelapse" and the exception reads "Missing
     * required properties: antibanding timelapse".
     */
    public CameraSettings2 build() {
        String str = "";
        if (this.momentRate == null) {
            str = String.valueOf(str).concat(" momentRate");
        }
        if (this.antibanding == null) {
            str = String.valueOf(str).concat(" antibanding");
        }
        if (this.multiPairingState == null) {
            str = String.valueOf(str).concat(" multiPairingState");
        }
        if (this.timelapse == null) {
            str = String.valueOf(str).concat(" timelapse");
        }
        // An empty list means every field is set, and only then is a CameraSettings created.
        if (str.isEmpty()) {
            return new CameraSettings(this.momentRate, this.antibanding, this.multiPairingState, this.timelapse);
        }
        String valueOf2 = String.valueOf(str);
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
