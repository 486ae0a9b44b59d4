package unnamed;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that injects {@link com.google.android.apps.cerebra.links.multi.MultiPairingActivity}.
 */
@Subcomponent
public interface MultiPairingSubcomponent extends MultiPairingInjector, ComponentInterface{
}
