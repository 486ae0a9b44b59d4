package unnamed;

/** Which looping ring animation plays over the app bar camera icon. */
public final class CameraAnimation {
    private CameraAnimation() {}

    public static final int NONE = 1;
    public static final int GRAY = 2;
    public static final int BLUE = 3;
}
