// The app's native backend (NativeBackend): loads the library, then initializes its config and engine; named parameters pass strings both ways.
package unnamed;

public interface LinksBackend {
  void initializeConfig();

  void initializeBackend();

  String getNamedParameter(String key);

  boolean setNamedParameter(String key, String value);

  String[][] getParameters();
}
