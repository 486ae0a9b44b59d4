/*
 * Dagger subcomponent that joins the help launcher injector with ComponentInterface and declares
 * no members of its own.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface HelpSubcomponent
    extends HelpLauncherInjector, ComponentInterface
{
}
