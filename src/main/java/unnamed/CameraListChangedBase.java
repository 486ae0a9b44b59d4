// Base of the event posted when cameras are paired or unpaired (CameraListChangedEvent); it carries no data.
package unnamed;

public abstract class CameraListChangedBase {
}
