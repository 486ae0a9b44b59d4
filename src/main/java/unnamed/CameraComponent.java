/*
 * Dagger subcomponent joining CameraServiceConsumer and ComponentInterface into one interface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface CameraComponent extends
        CameraServiceConsumer,
        ComponentInterface
{
}
