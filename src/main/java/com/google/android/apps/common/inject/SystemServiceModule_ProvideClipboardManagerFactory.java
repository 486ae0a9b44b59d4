package com.google.android.apps.common.inject;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideClipboardManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }

  /**
   * The instance argument is not read. The manager comes entirely from the given context.
   */
  public static ClipboardManager provideClipboardManager(SystemServiceModule instance,
      Context context) {
    // A null context throws NullPointerException before the check. A null result from
    // getSystemService goes to Preconditions.checkNotNull with the non-@Nullable @Provides
    // message.
    return (ClipboardManager) Preconditions.checkNotNull(
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
