/*
 * Passes 19 fields of a moment's curatedMomentSummary to features.a, each under a fixed feature
 * name. accepts keeps only moments whose metadata and curatedMomentSummary are both present, which
 * is what lets extract read them without checks.
 */
package unnamed;

import com.google.android.gms.learning.Features;

/**
 * Extracts a series of features pertaining to saliency features.
 */
public final class SaliencyFeatureExtractor extends FeatureExtractor {

  /**
   * Extracts a series of saliency-related features from the {@link ColorAdjustments} of a
   * {@link MomentWithSummary}.
   */
  @Override
  public final void extract(Object momentWithSummary, Features features) {
    ColorAdjustments summary = ((MomentWithSummary) momentWithSummary).metadata.curatedMomentSummary;

    // The pairing of feature names to fields is set only by this chain and does not follow the
    // field names; for example, "content_saliency" takes tint. Changing a field here changes what
    // that feature name carries.
    features
        .a("content_saliency", summary.tint)
        .a("sweetness_saliency", summary.highlights)
        .a("pet_saliency", summary.shadows)
        .a("familiarity", summary.whites)
        .a("cluster_diversity", summary.blacks)
        .a("motion_saliency", summary.clarity)
        .a("camera_motion", summary.vibrance)
        .a("face_joy", summary.sharpness)
        .a("general_activity_saliency", summary.noiseReduction)
        .a("rare_activity_saliency", summary.vignette)
        .a("face_interest", summary.grain)
        .a("face_surprise_awe", summary.temperature)
        .a("face_tongue_out", summary.saturation)
        .a("face_wink", summary.contrast)
        .a("face_puckered_lips", summary.hue)
        .a("face_puffy_cheeks", summary.dehaze)
        .a("face_pouting", summary.brightness)
        .a("face_fish_face", summary.blueGain)
        .a("face_twisted_mouth", summary.redGain);
  }

  @Override
  public final int priority() {
    return 0;
  }

  @Override
  public final boolean accepts(Object momentWithSummary) {
    MomentWithSummary moment = (MomentWithSummary) momentWithSummary;
    // These are the same null checks that MomentSamplingFilter relies on before extract runs.
    return moment.metadata != null
        && moment.metadata.curatedMomentSummary != null;
  }
}
