/*
 * Immutable value pairing a moment's metadata with active and toolbar-visible flags. Equality is
 * by value against any MomentListItem through its getters, hashCode mixes the same three parts,
 * and toBuilder starts a builder from these values.
 */
package unnamed;

final class MomentViewModel extends MomentListItem {
    private final Moment metadata;
    private final boolean active;
    private final boolean toolbarVisible;

    MomentViewModel(Moment metadata, boolean active, boolean toolbarVisible) {
        this.metadata = metadata;
        this.active = active;
        this.toolbarVisible = toolbarVisible;
    }

    @Override
    public final Moment getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isToolbarVisible() {
        return this.toolbarVisible;
    }

    @Override
    public final String toString() {
        String metadata = String.valueOf(this.metadata);
        boolean active = this.active;
        boolean toolbarVisible = this.toolbarVisible;
        // The 62 covers the fixed text (52 characters) plus up to ten for the two booleans, so
        // only the metadata's length is added.
        StringBuilder sb = new StringBuilder((String.valueOf(metadata).length() + 62));
        sb.append("MomentViewModel{metadata=").append(metadata).append(", active=")
          .append(active).append(", toolbarVisible=").append(toolbarVisible).append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            boolean z;
            // Compares through the MomentListItem getters, so another implementation with equal
            // metadata and flags counts as equal to this one.
            if (o instanceof MomentListItem) {
                MomentListItem other = (MomentListItem) o;
                if (this.metadata.equals(other.getMetadata()) && this.active == other.isActive() && this.toolbarVisible == other.isToolbarVisible()) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int i = 1231;
        int i2;
        // Each part is XORed into the running value, which is then multiplied by 1000003 with int
        // wrap-around. Equal fields therefore give equal hashes, matching equals.
        int hashCode = (this.metadata.hashCode() ^ 1000003) * 1000003;
        if (this.active) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        hashCode ^= i2;
        hashCode *= 1000003;
        if (!this.toolbarVisible) {
            i = 1237;
        }
        return hashCode ^ i;
    }

    @Override
    public final MomentListItemBuilder toBuilder() {
        return new MomentListItemBuilder(this);
    }
}
