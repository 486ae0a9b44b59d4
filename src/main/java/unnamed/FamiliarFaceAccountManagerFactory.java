/*
 * Supplies FamiliarFaceAccountManager instances to Dagger. Each get() builds a fresh manager with
 * its no-argument constructor, then sets its SharedPreferences through AppMembersInjector before
 * handing it out.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceAccountManager;
import javax.inject.Provider;

import dagger.internal.Factory;

/** Dagger factory for FamiliarFaceAccountManager: a new manager with the shared preferences set. */
public final class FamiliarFaceAccountManagerFactory implements Factory {
  private final Provider sharedPreferencesProvider;

  public FamiliarFaceAccountManagerFactory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final Object get() {
    FamiliarFaceAccountManager familiarFaceAccountManager = new FamiliarFaceAccountManager();
    // The preferences reach the manager only through this call, so it must run before the return.
    // The provider's value is cast, so anything that is not SharedPreferences throws
    // ClassCastException here.
    AppMembersInjector.injectSharedPreferences(
        familiarFaceAccountManager, (SharedPreferences) this.sharedPreferencesProvider.get());
    return familiarFaceAccountManager;
  }
}
