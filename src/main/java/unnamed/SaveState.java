// Save state of a cached moment (CaptureSettings.saveState in the cache), kept apart from the model's SaveStatus.
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum SaveState implements EnumLite {
    NONE(0),
    SAVED(1),
    DELETED(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static SaveState forNumber(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return SAVED;
            case 2:
                return DELETED;
            default:
                return null;
        }
    }

    SaveState(int number) {
        this.number = number;
    }
}
