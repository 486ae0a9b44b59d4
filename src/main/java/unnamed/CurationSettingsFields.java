package unnamed;

final class CurationSettingsFields {
    // Default entry of the int32 -> message map held by CurationSettings.
    public static final gyw descriptor = gyw.a(hbe.INT32, Integer.valueOf(0), hbe.MESSAGE, Flag2.DEFAULT_INSTANCE);
}
