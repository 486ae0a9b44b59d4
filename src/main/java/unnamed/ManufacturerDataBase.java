// CameraManufacturerData2 under the name CameraManufacturerData extends.
package unnamed;

public abstract class ManufacturerDataBase extends CameraManufacturerData2 {
}
