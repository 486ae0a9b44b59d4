/*
 * Abstract render values for a moment. create() hands its three arguments to MomentRenderData,
 * which supplies the getters.
 */
package unnamed;

/** Render information for a moment. */
public abstract class MomentRenderParams {

    public static MomentRenderParams create(int orientation, float width, float height) {
        return new MomentRenderData(orientation, width, height);
    }

    public abstract int getTitleFrameIndex();
    public abstract float getAspectRatio();
    public abstract float getPlaybackFrameRate();
}
