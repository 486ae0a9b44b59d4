package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;
import com.google.android.apps.cerebra.links.multi.MultiPairingModule;

public final class MultiPairingIntentFactory implements hxe {
  private final MultiPairingModule module;
  private final isf contextProvider;

  public MultiPairingIntentFactory(MultiPairingModule module, isf contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    MultiPairingModule multiPairingModule = this.module;
    Context context = (Context) this.contextProvider.a();

    // The intent names MultiPairingActivity by class, using the context taken from
    // contextProvider. new never yields null, so hxk.a always receives a non-null Intent here.
    Intent intent = (Intent) hxk.a(
                new Intent(context, MultiPairingActivity.class),
                 "Cannot return null from a non-@Nullable @Provides method");
    return intent;
  }
}
