package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.settings.SettingsActivity;

/**
 * Each call returns a new explicit Intent for SettingsActivity, built from the current context;
 * nothing is cached.
 */
public final class SettingsIntentFactory implements hxe {
  private final isf contextProvider;

  public SettingsIntentFactory(isf contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    Context context = (Context)this.contextProvider.a();
    Intent intent = new Intent(context, SettingsActivity.class);
    return (Intent)hxk.a(intent,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
