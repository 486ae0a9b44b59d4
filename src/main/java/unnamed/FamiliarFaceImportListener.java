// The name the settings screen's import callback gives ImportActionHandler.
package unnamed;

public interface FamiliarFaceImportListener extends ImportActionHandler {
}
