// Stand-in for Play services' LocationServices.API key (outside code, under the obfuscated name the app uses).
package unnamed;

public final class ffe {
  /** The location services API a client is built with. */
  public static final ffe a = new ffe("LocationServices.API");

  public final String name;

  private ffe(String name) {
    this.name = name;
  }
}
