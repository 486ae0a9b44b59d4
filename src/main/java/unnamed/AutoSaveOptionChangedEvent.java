/*
 * Immutable event carrying the auto-save option a device setting changed to; equals compares it
 * with the setting of any DeviceSettingEvent, not only this class.
 */
package unnamed;

public final class AutoSaveOptionChangedEvent extends DeviceSettingEvent {
    private final AutoSaveOption option;

    public AutoSaveOptionChangedEvent(AutoSaveOption autoSaveOption) {
        // A null option is rejected at construction, so equals and hashCode can dereference it
        // without checks.
        if (autoSaveOption == null) {
            throw new NullPointerException(String.valueOf("Null option"));
        }
        this.option = autoSaveOption;
    }

    @Override
    public final AutoSaveOption getSetting() {
        return this.option;
    }

    public final String toString() {
        String autoSaveOption = String.valueOf(this.option);
        // Capacity 35 is the 34-character fixed prefix plus the closing brace, so the builder only
        // has to grow for the option text.
        return new StringBuilder(String.valueOf(autoSaveOption).length() + 35).append("AutoSaveOptionChangedEvent{option=").append(autoSaveOption).append("}").toString();
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof DeviceSettingEvent) && this.option.equals(((DeviceSettingEvent) obj).getSetting()));
    }

    public final int hashCode() {
        return 1000003 ^ this.option.hashCode();
    }
}
