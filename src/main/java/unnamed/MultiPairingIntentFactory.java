package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;
import com.google.android.apps.cerebra.links.multi.MultiPairingModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiPairingIntentFactory implements Factory {
  private final MultiPairingModule module;
  private final Provider contextProvider;

  public MultiPairingIntentFactory(MultiPairingModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    MultiPairingModule multiPairingModule = this.module;
    Context context = (Context) this.contextProvider.get();

    // The intent names MultiPairingActivity by class, using the context taken from
    // contextProvider. new never yields null, so Preconditions.checkNotNull always receives a non-null Intent here.
    Intent intent = (Intent) Preconditions.checkNotNull(
                new Intent(context, MultiPairingActivity.class),
                 "Cannot return null from a non-@Nullable @Provides method");
    return intent;
  }
}
