/*
 * The home activity's response to moment model loads. onModelLoaded stores the visible moment
 * count on the activity, records a first-seen timestamp, and then refreshes the empty state and
 * the overall state; the other callbacks do nothing. Two static helpers turn a MomentId or a whole
 * Moment into a MomentInfo proto.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

/**
 * A listener for home that responds to loading of the Moment model.
 */
public class MomentsHomeListener implements MomentModelListener {

    public final HomeActivity activity;

    public MomentsHomeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModelLoaded() {
        int count = activity.momentsModel.getVisibleMoments().size();
        activity.displayedMomentCount = count;
        // Remember when moments were first available.
        if (count > 0 && !activity.sharedPreferences.contains("linksPrefsStartupTimestamp")) {
            // Runs at most once per preferences store, because the contains check skips later
            // loads, and only on a load with at least one visible moment. commit writes
            // synchronously on the calling thread.
            activity.sharedPreferences.edit().putLong("linksPrefsStartupTimestamp", System.currentTimeMillis()).commit();
        }
        activity.updateEmptyState();
        activity.refreshState();
    }

    @Override
    public void onModelUnloaded() {
    } // nothing to do

    @Override
    public void onMomentAdded(Moment moment) {
    } // nothing to do

    @Override
    public void onMomentUpdated(Moment moment) {
    } // nothing to do

    @Override
    public void onFilterChanged(MomentFilter filter) {
    } // nothing to do

    /** Translates from a MomentId to a MomentInfo proto. */
    public static MomentInfo buildIdentifierProto(MomentId momentId) {
        // Carries only the hash and type, unlike the fuller proto from buildMomentProto.
        return (MomentInfo) ((ProtoBuilder) MomentInfo.DEFAULT_INSTANCE.newBuilderForType())
                .setHash(momentId.getHash())
                .setTypeNumber((long) momentId.getType())
                .build();
    }

    /** Builds a MomentInfo proto from a moment. */
    public static MomentInfo buildMomentProto(Moment moment) {
        ProtoBuilder builder = ((ProtoBuilder) MomentInfo.DEFAULT_INSTANCE.newBuilderForType())
                .setHash(moment.getMomentId().getHash())
                .setTypeNumber((long) moment.getMomentId().getType())
                .setTier(moment.isBestTier() ? MomentTier.MOMENT_TIER_BEST : MomentTier.MOMENT_TIER_ALL)
                .setScore(moment.getScore())
                .setStartTimeMs(moment.getStartTimeMs());

        // Render params, metadata and frame signals are optional: each is set only when its getter
        // returns non-null, so a moment created with null details or null rate settings leaves
        // them out.
        if (moment.getRenderParams() != null) {
            builder.setRenderWidth(moment.getRenderParams().getAspectRatio());
        }
        if (moment.getMetadata() != null) {
            builder.setMetadata(moment.getMetadata());
        }
        if (moment.getFrameSignals() != null) {
            builder.setFrameSignals(moment.getFrameSignals());
        }

        return (MomentInfo) builder.build();
    }
}
