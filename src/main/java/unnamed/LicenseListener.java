// Told which licence the user picked from the list.
package unnamed;

public interface LicenseListener {
  void showLicense(License license);
}
