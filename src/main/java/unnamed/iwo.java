// The geofence region a camera reports (name the faces settings screen uses): the place it is shown as.
package unnamed;

public final class iwo {
  public final String name;

  public iwo(String name) {
    this.name = name;
  }
}
