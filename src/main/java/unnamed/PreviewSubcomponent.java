/*
 * Dagger subcomponent that combines the preview view callback with ComponentInterface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface PreviewSubcomponent extends PreviewViewCallback, ComponentInterface {
}
