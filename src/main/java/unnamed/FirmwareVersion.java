package unnamed;

public abstract class FirmwareVersion {
    public static FirmwareVersion create(int major, int minor, int patch, int revision) {
        return new ImmutableQuad(major, minor, patch, revision);
    }

    public static FirmwareVersion of(int major, int minor, int patch, int revision) {
        return create(major, minor, patch, revision);
    }

    /** The camera state's version: the device's, or 0.0.0.0 while the device has not told it (the state needs one). */
    public static FirmwareVersion of(FirmwareVersion version) {
        return version != null ? version : create(0, 0, 0, 0);
    }

    public abstract int getMajor();

    public abstract int getMinor();

    public abstract int getPatch();

    public abstract int getRevision();

    /**
     * Compares major, minor, patch, then revision in order, but the revision test is strict. So
     * (1,2,3,4) against (1,2,3,4) is false, (1,2,3,5) is true, and (1,3,0,0) against (1,2,9,9) is
     * true.
     */
    public final boolean isAtLeast(FirmwareVersion other) {
        return getMajor() > other.getMajor() || (getMajor() >= other.getMajor()
                && (getMinor() > other.getMinor() || (getMinor() >= other.getMinor()
                && (getPatch() > other.getPatch() || (getPatch() >= other.getPatch()
                && getRevision() > other.getRevision())))));
    }

    /** Not newer than other (the negation of isAtLeast). */
    public final boolean isAtMost(FirmwareVersion other) {
        return !isAtLeast(other);
    }

    @Override
    public String toString() {
        return "FirmwareVersion(" + getMajor() + ", " + getMinor() + ", " + getPatch() + ", " + getRevision() + ")";
    }
}
