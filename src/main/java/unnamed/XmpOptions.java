// Serialization options of XmpSerializer: 16 leaves out the xpacket wrapper, 64 writes properties as attributes.
package unnamed;

public final class XmpOptions {
    public static final int OMIT_PACKET_WRAPPER = 16;
    public static final int USE_COMPACT_FORMAT = 64;

    private int options;

    public void setOption(int option, boolean value) {
        options = value ? (options | option) : (options & ~option);
    }

    public boolean getOption(int option) {
        return (options & option) != 0;
    }
}
