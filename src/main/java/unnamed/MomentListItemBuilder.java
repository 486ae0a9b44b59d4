/*
 * Builder for MomentListItem: set or copy the three properties, then build a MomentViewModel,
 * which fails if any property is unset.
 */
package unnamed;

public class MomentListItemBuilder {
  public MomentListItemBuilder setMetadata(Moment metadata) {
    // Null metadata is rejected right away, while missing flags are caught only in build.
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;

    return this;
  }

  public MomentListItemBuilder setActive(boolean active) {
    this.active = active;
    return this;
  }

  public MomentListItemBuilder setToolbarVisible(boolean toolbarVisible) {
    this.toolbarVisible = toolbarVisible;
    return this;
  }

  public MomentListItem build() {
    String missing = "";
    if (this.metadata == null) {
      missing = String.valueOf(missing).concat(" metadata");
    }
    if (this.active == null) {
      missing = String.valueOf(missing).concat(" active");
    }
    if (this.toolbarVisible == null) {
      missing = String.valueOf(missing).concat(" toolbarVisible");
    }
    // Example: with only metadata set, missing becomes " active toolbarVisible" and the message
    // reads "Missing required properties: active toolbarVisible".
    if (!missing.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
    }
    return new MomentViewModel(
        this.metadata,
        this.active,
        this.toolbarVisible);
  }

  public MomentListItemBuilder() {
  }

  /**
   * The byte argument is ignored and only gives this constructor a distinct signature.
   */
  public MomentListItemBuilder(byte ignored) {
    this();
  }

  MomentListItemBuilder(MomentListItem source) {
    this.metadata = source.getMetadata();
    this.active = source.isActive();
    this.toolbarVisible = source.isToolbarVisible();
  }

  MomentListItemBuilder(MomentListItem source, byte ignored) {
    this(source);
  }

  public Moment metadata;
  /**
   * Boxed Booleans, so null marks a flag that was never set and build can detect it.
   */
  public Boolean active;
  public Boolean toolbarVisible;

}
