package unnamed;

/**
 * Settles result for one confirmation. cancel sets false; save first requests the storage
 * permissions.
 */
public class AutoSaveController {
  public final gsp result;
  public final SettingsController owner;

  AutoSaveController(SettingsController settingsController, gsp settableFuture) {
    this.owner = settingsController;
    this.result = settableFuture;
  }

  public void save() {
    gno.a(this.owner.permissionHelper.requestPermissions(SettingsController.storagePermissions), new BooleanResultCallback(this), gno.a());
  }

  public void cancel() {
    this.result.b(Boolean.valueOf(false));
  }
}
