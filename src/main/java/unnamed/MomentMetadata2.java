/*
 * Immutable value implementation of Moment holding thirteen fields. Only id and triageState must
 * be non-null: the constructor throws NullPointerException for either, and every other reference
 * may be null. Each field is exposed through an inherited accessor whose name often differs from
 * the field's. equals, hashCode and toString all cover every field, so any Moment with equal
 * accessor values compares equal to this one. Objects passed in, such as topPeople, are stored as
 * given.
 */
package unnamed;

import java.util.Collection;

/**
 * Metadata about a particular moment.
 */
public final class MomentMetadata2 extends Moment {
    private final MomentId id;
    private final long timestampMillis;
    /**
     * Required; read by getSource and compared in equals and hashCode without a null check.
     */
    private final SaveStatus triageState;
    /**
     * Returned by getDurationMs.
     */
    private final long triageTimestampMillis;
    private final boolean isBest;
    private final MomentRenderParams renderData;
    /**
     * Returned by getSessionId; may be null.
     */
    private final String experimentToken;
    /**
     * Returned by getProto.
     */
    private final SessionSummary momentSignals;
    /**
     * Raw Collection returned by getFaces. Equality delegates to the collection's own equals, so a
     * List and a Set with the same items are not equal.
     */
    private final Collection topPeople;
    /**
     * Returned by isManual.
     */
    private final boolean hasPets;
    /**
     * Compared bit for bit in equals, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    private final float score;
    /**
     * Returned by getMetadata.
     */
    private final RuntimeStats lensInfo;
    /**
     * Returned by getFrameSignals.
     */
    private final MomentConfig userPreferences;

    public MomentMetadata2(MomentId id, long timestampMillis,
            SaveStatus triageState, long triageTimestampMillis,
            boolean isBest, MomentRenderParams renderData,
            String experimentToken, SessionSummary momentSignals,
            Collection topPeople, boolean hasPets,
            float score, RuntimeStats lensInfo, MomentConfig userPreferences) {
        // id is checked first, so when both id and triageState are null the message names id.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.timestampMillis = timestampMillis;
        if (triageState == null) {
            throw new NullPointerException("Null triageState");
        }
        this.triageState = triageState;
        this.triageTimestampMillis = triageTimestampMillis;
        this.isBest = isBest;
        this.renderData = renderData;
        this.experimentToken = experimentToken;
        this.momentSignals = momentSignals;
        this.topPeople = topPeople;
        this.hasPets = hasPets;
        this.score = score;
        this.lensInfo = lensInfo;
        this.userPreferences = userPreferences;
    }

    /**
     * Accessor names follow Moment, not the fields; for example, getStartTimeMs returns
     * timestampMillis and isBestTier returns isBest.
     */
    @Override
    public final MomentId getMomentId() {
        return this.id;
    }

    @Override
    public final long getStartTimeMs() {
        return this.timestampMillis;
    }

    @Override
    public final SaveStatus getSource() {
        return this.triageState;
    }

    @Override
    public final long getDurationMs() {
        return this.triageTimestampMillis;
    }

    @Override
    public final boolean isBestTier() {
        return this.isBest;
    }

    @Override
    public final MomentRenderParams getRenderParams() {
        return this.renderData;
    }

    @Override
    public final String getSessionId() {
        return this.experimentToken;
    }

    @Override
    public final SessionSummary getProto() {
        return this.momentSignals;
    }

    @Override
    public final Collection getFaces() {
        return this.topPeople;
    }

    @Override
    public final boolean isManual() {
        return this.hasPets;
    }

    @Override
    public final float getScore() {
        return this.score;
    }

    @Override
    public final RuntimeStats getMetadata() {
        return this.lensInfo;
    }

    @Override
    public final MomentConfig getFrameSignals() {
        return this.userPreferences;
    }

    @Override
    public final String toString() {
        String idString = String.valueOf(this.id);
        long timestampMillis = this.timestampMillis;
        String triageStateString = String.valueOf(this.triageState);
        long triageTimestampMillis = this.triageTimestampMillis;
        boolean isBest = this.isBest;
        String renderDataString = String.valueOf(this.renderData);
        String experimentToken = this.experimentToken;
        String momentSignalsString = String.valueOf(this.momentSignals);
        String topPeopleString = String.valueOf(this.topPeople);
        boolean hasPets = this.hasPets;
        float score = this.score;
        String lensInfoString = String.valueOf(this.lensInfo);
        String userPreferencesString = String.valueOf(this.userPreferences);
        // The capacity is 255 for the fixed labels and numbers plus each string's length.
        // String.valueOf turns a null experimentToken into "null", so its length of 4 is counted
        // instead of causing an exception.
        return new StringBuilder(String.valueOf(idString).length() + 255 + String.valueOf(triageStateString).length() + String.valueOf(renderDataString).length() + String.valueOf(experimentToken).length() + String.valueOf(momentSignalsString).length() + String.valueOf(topPeopleString).length() + String.valueOf(lensInfoString).length() + String.valueOf(userPreferencesString).length()).append("MomentMetadata{id=").append(idString).append(", timestampMillis=").append(timestampMillis).append(", triageState=").append(triageStateString).append(", triageTimestampMillis=").append(triageTimestampMillis).append(", isBest=").append(isBest).append(", renderData=").append(renderDataString).append(", experimentToken=").append(experimentToken).append(", momentSignals=").append(momentSignalsString).append(", topPeople=").append(topPeopleString).append(", hasPets=").append(hasPets).append(", score=").append(score).append(", lensInfo=").append(lensInfoString).append(", userPreferences=").append(userPreferencesString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Moment) {
            Moment momentMetadata = (Moment) obj;
            // Fields are compared in declaration order, and the chain stops at the first mismatch.
            // A nullable reference matches when both sides are null or equals holds, and score is
            // compared with floatToIntBits.
            if (this.id.equals(momentMetadata.getMomentId()) && this.timestampMillis == momentMetadata.getStartTimeMs() && this.triageState.equals(momentMetadata.getSource()) && this.triageTimestampMillis == momentMetadata.getDurationMs() && this.isBest == momentMetadata.isBestTier() && (this.renderData != null ? this.renderData.equals(momentMetadata.getRenderParams()) : momentMetadata.getRenderParams() == null) && (this.experimentToken != null ? this.experimentToken.equals(momentMetadata.getSessionId()) : momentMetadata.getSessionId() == null) && (this.momentSignals != null ? this.momentSignals.equals(momentMetadata.getProto()) : momentMetadata.getProto() == null) && (this.topPeople != null ? this.topPeople.equals(momentMetadata.getFaces()) : momentMetadata.getFaces() == null) && this.hasPets == momentMetadata.isManual() && Float.floatToIntBits(this.score) == Float.floatToIntBits(momentMetadata.getScore()) && (this.lensInfo != null ? this.lensInfo.equals(momentMetadata.getMetadata()) : momentMetadata.getMetadata() == null)) {
                // userPreferences, the last field, is checked apart from the chain under the same
                // null rule.
                if (this.userPreferences != null) {
                    if (!this.userPreferences.equals(momentMetadata.getFrameSignals())) {
                        result = false;
                    }
                } else if (momentMetadata.getFrameSignals() != null) {
                    result = false;
                }
                if (result) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equivalent to starting with id's hash and, for each later field in order, multiplying by
        // 1000003 and then XORing that field's hash. Longs fold as high half XOR low half,
        // booleans give 1231 or 1237, and null gives 0. lensInfo's term only looks out of order,
        // because XOR is commutative.
        return (((this.lensInfo == null ? 0 : this.lensInfo.hashCode()) ^ ((((((((((((((((((((((this.id.hashCode() ^ 1000003) * 1000003) ^ ((int) (this.timestampMillis ^ (this.timestampMillis >>> 32)))) * 1000003) ^ this.triageState.hashCode()) * 1000003) ^ ((int) (this.triageTimestampMillis ^ (this.triageTimestampMillis >>> 32)))) * 1000003) ^ (this.isBest ? 1231 : 1237)) * 1000003) ^ (this.renderData == null ? 0 : this.renderData.hashCode())) * 1000003) ^ (this.experimentToken == null ? 0 : this.experimentToken.hashCode())) * 1000003) ^ (this.momentSignals == null ? 0 : this.momentSignals.hashCode())) * 1000003) ^ (this.topPeople == null ? 0 : this.topPeople.hashCode())) * 1000003) ^ (this.hasPets ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(this.score)) * 1000003)) * 1000003) ^ (this.userPreferences != null ? this.userPreferences.hashCode() : 0);
    }
}
