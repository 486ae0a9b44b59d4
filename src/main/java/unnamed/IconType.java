// The icons IconAssetProvider serves, by the last path segment of an "icon" URI (the discover route asks for "discover").
package unnamed;

public enum IconType {
  BADGE("badge"),
  DIALOG("dialog"),
  SEARCH("discover");

  public final String value;

  IconType(String value) {
    this.value = value;
  }
}
