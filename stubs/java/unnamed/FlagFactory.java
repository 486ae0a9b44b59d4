// Stand-in for the Phenotype flag factory (outside code): boolean flags read from the named SharedPreferences file.
package unnamed;

import android.content.SharedPreferences;

public final class FlagFactory {
    private final String preferencesName;

    public FlagFactory(String preferencesName) {
        this.preferencesName = preferencesName;
    }

    public BooleanFlag getFlag(String key, boolean defaultValue) {
        return new BooleanFlag(preferencesName, key, defaultValue);
    }

    /** One flag; get reads its current value. */
    public static final class BooleanFlag {
        private final String preferencesName;
        private final String key;
        private final boolean defaultValue;

        BooleanFlag(String preferencesName, String key, boolean defaultValue) {
            this.preferencesName = preferencesName;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            // Without the flag service set up (DebugFlags.init not run), every flag keeps its default.
            if (!DebugFlags.isInitialized()) {
                return Boolean.valueOf(defaultValue);
            }
            SharedPreferences preferences = DebugFlags.context().getSharedPreferences(preferencesName, 0);
            return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
        }
    }
}
