package com.google.android.apps.common.inject;

import android.content.ClipboardManager;
import android.content.Context;

import unnamed.Factory;
import unnamed.Preconditions2;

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
    // getSystemService goes to Preconditions2.checkNotNull with the non-@Nullable @Provides
    // message.
    return (ClipboardManager) Preconditions2.checkNotNull(
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
