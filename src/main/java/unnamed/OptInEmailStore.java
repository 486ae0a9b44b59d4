/*
 * Keeps the opted-in email address in SharedPreferences under the key "email_opt_in_address".
 * Writes use apply, so they return before reaching disk; loadEmailAddress returns null when the
 * key was never set or has been cleared.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Stores the user's email address if the user opts in.
 */
public final class OptInEmailStore {
    public final SharedPreferences preferences;

    @Inject
    public OptInEmailStore(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    public final void saveEmailAddress(String str) {
        preferences.edit().putString("email_opt_in_address", str).apply();
    }

    public final void clearEmailAddress() {
        preferences.edit().remove("email_opt_in_address").apply();
    }

    public final String loadEmailAddress() {
        return preferences.getString("email_opt_in_address", null);
    }
}
