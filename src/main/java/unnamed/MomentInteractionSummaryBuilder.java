/*
 * Adds interaction events to a copy of an existing MotionMetrics summary. of() merges the summary
 * into a fresh builder. Each addEvent call updates counters or maxima according to the event's
 * ItemType, and build() returns the resulting message. Calls chain, so several events can be added
 * before a single build.
 */
package unnamed;

/** Applies interaction events onto the summary. */
public final class MomentInteractionSummaryBuilder {

  private final ProtoBuilder creator;

  public static MomentInteractionSummaryBuilder of(MotionMetrics summary) {
    ProtoBuilder creator =
        (ProtoBuilder) summary.newBuilderForType();
    creator.mergeFrom((GeneratedMessageLite) summary);
    ProtoBuilder builder = creator;
    return new MomentInteractionSummaryBuilder(builder);
  }

  private MomentInteractionSummaryBuilder(ProtoBuilder creator) {
    this.creator = creator;
  }

  public MomentInteractionSummaryBuilder addEvent(ChoiceMessage interactionEvent) {
    // Cases follow the declaration order of ItemType.
    switch (ItemType.forNumber(interactionEvent.valueCase).ordinal()) {
      // First ItemType sets the save status from the event's integer value. It uses UNKNOWN when
      // the value case is not 2 or when the number maps to no SaveStatus2.
      case 0:
      {
        SaveStatus2 saveStatus;
        if (interactionEvent.valueCase == 2) {
          saveStatus =
              SaveStatus2.forNumber(((Integer) interactionEvent.value).intValue());
          if (saveStatus == null) {
            saveStatus = SaveStatus2.UNKNOWN;
          }
        } else {
          saveStatus = SaveStatus2.UNKNOWN;
        }
        creator.setSaveStatus(saveStatus);
        break;
      }
      // Second ItemType adds the carried resolution's height to the step count, e.g. a count of 5
      // and a height of 3 give 8. If no resolution is carried, the default instance's height is
      // added.
      case 1:
      {
        ProtoBuilder builder = creator;
        int of =
            creator
             .getStepCount();
        Resolution2 resolution =
            interactionEvent.valueCase == 3
                ? (Resolution2) interactionEvent.value
                : Resolution2.DEFAULT_INSTANCE;
        builder
            .setStepCount(of + resolution.height);
        break;
      }
      case 2:
        // Third ItemType adds one to the frame count and sets the end frame to the event's value
        // only when that value exceeds getMaxEndFrame(). For example, with a max of 10, a value of
        // 12 sets 12 and a value of 9 leaves it unchanged.
        IndexedValue indexedValue =
            interactionEvent.valueCase == 4
                ? (IndexedValue) interactionEvent.value
                : IndexedValue.DEFAULT_INSTANCE;
        creator
            .setFrameCount(
                    creator
                         .getFrameCount()
                        + 1);
        if (indexedValue.value >
            creator.getMaxEndFrame()) {
          creator.setEndFrame(indexedValue.value);
        }
        break;
      // Fourth ItemType adds one to the point count and raises each maximum separately. For
      // example, point (4, 1) against maxima (3, 2) updates only horizontal, to 4.
      case 3:
        creator.setPointCount(
                creator
                     .getPointCount()
                    + 1);
        PointF pointF =
            interactionEvent.valueCase == 5
                ? (PointF) interactionEvent.value
                : PointF.DEFAULT_INSTANCE;
        if (pointF.horizontal > creator
             .getMaxHorizontal()) {
          creator
              .setMaxHorizontal(
                      (interactionEvent.valueCase == 5
                          ? (PointF) interactionEvent.value
                          : PointF.DEFAULT_INSTANCE).horizontal);
        }
        if (pointF.vertical > creator
             .getMaxVertical()) {
          creator
              .setMaxVertical(
                      (interactionEvent.valueCase == 5
                          ? (PointF) interactionEvent.value
                          : PointF.DEFAULT_INSTANCE).vertical);
        }
        break;
      // Any other ItemType leaves the summary unchanged.
      default:
        break;
    }
    return this;
  }

  public MotionMetrics build() {
    return (MotionMetrics) (GeneratedMessageLite) creator.build();
  }
}
