/*
 * Immutable value implementation of MomentRenderParams with a title frame index, an aspect ratio
 * and a playback frame rate. equals accepts any MomentRenderParams and compares through its
 * accessors.
 */
package unnamed;

final class MomentRenderData extends MomentRenderParams {
    private final int titleFrameIndex;
    private final float aspectRatio;
    private final float playbackFrameRate;

    MomentRenderData(int titleFrameIndex, float aspectRatio, float playbackFrameRate) {
        this.titleFrameIndex = titleFrameIndex;
        this.aspectRatio = aspectRatio;
        this.playbackFrameRate = playbackFrameRate;
    }

    @Override
    public final int getTitleFrameIndex() {
        return this.titleFrameIndex;
    }

    @Override
    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final float getPlaybackFrameRate() {
        return this.playbackFrameRate;
    }

    @Override
    public final String toString() {
        int titleFrameIndex = this.titleFrameIndex;
        float aspectRatio = this.aspectRatio;
        float playbackFrameRate = this.playbackFrameRate;
        // 109 is only a capacity hint; the builder grows if the labels and numbers run longer.
        return new StringBuilder(109).append("MomentRenderData{titleFrameIndex=").append(titleFrameIndex).append(", aspectRatio=").append(aspectRatio).append(", playbackFrameRate=").append(playbackFrameRate).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MomentRenderParams) {
            MomentRenderParams momentRenderParams = (MomentRenderParams) obj;
            // Floats are compared by bit pattern, so two NaN ratios are equal while 0.0f and -0.0f
            // are not; this matches how hashCode treats them.
            if (this.titleFrameIndex == momentRenderParams.getTitleFrameIndex() && Float.floatToIntBits(this.aspectRatio) == Float.floatToIntBits(momentRenderParams.getAspectRatio()) && Float.floatToIntBits(this.playbackFrameRate) == Float.floatToIntBits(momentRenderParams.getPlaybackFrameRate())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: titleFrameIndex 0 gives 1000003 * 1000003, wrapping in int, which is XORed with
        // the ratio's bits, multiplied by 1000003 and XORed with the frame rate's bits.
        return ((((this.titleFrameIndex ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.aspectRatio)) * 1000003) ^ Float.floatToIntBits(this.playbackFrameRate);
    }
}
