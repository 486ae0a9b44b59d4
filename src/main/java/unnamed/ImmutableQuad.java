// The value implementation of FirmwareVersion: four version numbers, equal when all four are.
package unnamed;

/**
 * Immutable: the four numbers are final and are set only by the constructor.
 */
final class ImmutableQuad extends FirmwareVersion {
    private final int major;
    private final int minor;
    private final int patch;
    private final int revision;

    ImmutableQuad(int major, int minor, int patch, int revision) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.revision = revision;
    }

    @Override
    public int getMajor() {
        return major;
    }

    @Override
    public int getMinor() {
        return minor;
    }

    @Override
    public int getPatch() {
        return patch;
    }

    @Override
    public int getRevision() {
        return revision;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FirmwareVersion, not only another ImmutableQuad, can be equal, because the four
        // numbers are compared through its getters.
        if (!(o instanceof FirmwareVersion)) {
            return false;
        }
        FirmwareVersion that = (FirmwareVersion) o;
        return major == that.getMajor() && minor == that.getMinor() && patch == that.getPatch()
                && revision == that.getRevision();
    }

    @Override
    public int hashCode() {
        return ((((major * 1000003) ^ minor) * 1000003 ^ patch) * 1000003) ^ revision;
    }
}
