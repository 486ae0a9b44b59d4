// The state FamiliarFaceImportService keeps for the familiar-face imports it runs; it only creates it.
package unnamed;

public final class ImportSession {
}
