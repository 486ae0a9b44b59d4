/*
 * Turns a moment's interaction summary into a 0/1 training label. accepts keeps moments that have
 * a summary whose level maps to MANUALLY_DELETED or MANUALLY_SAVED, or whose frameCount or
 * startFrame is positive. extract gives 1.0 to all of these except a MANUALLY_DELETED level with
 * both counts at zero, so those moments become the 0.0 examples.
 */
package unnamed;

import com.google.android.gms.learning.Features;

/**
 * Finds moments with a user interaction summary and assigns a label based on the user's
 * interaction.
 */
public final class LabelFeatureExtractor extends FeatureExtractor {

  @Override
  public final void extract(Object moment, Features features) {
    // Assumes accepts has already passed, so momentInteractionSummary is not null.
    MomentWithSummary momentWithSummary = (MomentWithSummary) moment;
    // A null from forNumber is treated as UNKNOWN, which counts as not saved.
    SaveStatus2 savedCheckStatus =
        SaveStatus2.forNumber(
            momentWithSummary.momentInteractionSummary.level);
    boolean forceSave =
        (savedCheckStatus == null
                ? SaveStatus2.UNKNOWN
                : savedCheckStatus)
            == SaveStatus2.MANUALLY_SAVED;
    features.a(
        "label",
        forceSave
                ||
                momentWithSummary.momentInteractionSummary.frameCount
                    > 0
                || momentWithSummary.momentInteractionSummary.startFrame
                    > 0
            ? 1.0F
            : 0.0F);
  }

  @Override
  public final int priority() {
    return 0;
  }

  @Override
  public final boolean accepts(Object moment) {
    MomentWithSummary momentWithSummary = (MomentWithSummary) moment;
    if (momentWithSummary.momentInteractionSummary == null) {
      return false;
    }

    SaveStatus2 savedCheckStatus =
        SaveStatus2.forNumber(
            momentWithSummary.momentInteractionSummary.level);
    boolean forceSave =
        (savedCheckStatus == null
                ? SaveStatus2.UNKNOWN
                : savedCheckStatus)
            == SaveStatus2.MANUALLY_DELETED;

    savedCheckStatus =
        SaveStatus2.forNumber(
            momentWithSummary.momentInteractionSummary.level);
    return forceSave
        || ((savedCheckStatus == null
                    ? SaveStatus2.UNKNOWN
                    : savedCheckStatus)
                == SaveStatus2.MANUALLY_SAVED
            ||
            momentWithSummary.momentInteractionSummary.frameCount
                > 0
            ||
            momentWithSummary.momentInteractionSummary.startFrame
                > 0);
  }
}
