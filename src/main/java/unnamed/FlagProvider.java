// A boolean Primes flag: read from the flag package's SharedPreferences (key: phenotype prefix + name), else its default.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagProvider {
    private static volatile Context context;
    private final FlagBuilder builder;
    private final String name;
    private final boolean defaultValue;

    private FlagProvider(FlagBuilder builder, String name, boolean defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FlagProvider create(FlagBuilder builder, String name, boolean defaultValue) {
        return new FlagProvider(builder, name, defaultValue);
    }

    /** Flags read before init (or without a context) give their defaults. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public Object get() {
        Context current = context;
        if (current == null) {
            return Boolean.valueOf(defaultValue);
        }
        SharedPreferences preferences = current.getSharedPreferences(builder.packageName, Context.MODE_PRIVATE);
        return Boolean.valueOf(preferences.getBoolean(builder.phenotypePrefix + name, defaultValue));
    }
}
