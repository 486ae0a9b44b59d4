/*
 * Singleton Dagger component that gathers many injector and callback interfaces into one
 * application-wide graph.
 */
package unnamed;

import dagger.Component;

import javax.inject.Singleton;

@Component
@Singleton
public interface AppComponent extends LinksApplicationInjector, MomentToolbarComponent, TransferServiceCallback, ScrubberViewInjector, ActivityConsumer, FaceHolderCallback, FragmentConsumer, FamiliarFaceImportFragmentInjector, FamiliarFaceImportServiceInjector, FamiliarFaceSettingsActivityInjector {
}
