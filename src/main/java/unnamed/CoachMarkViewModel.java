/*
 * Immutable model for a coach mark row, holding an adapter ID, a coach type, an asset file name
 * and three int display values. It exposes these through the MomentDetails accessors:
 * getAdapterId, getKind, getName, getCount, getStart and getEnd return the six fields in
 * declaration order. equals and hashCode use all six fields, and equals reads the other object
 * only through those accessors, so the accessor-to-field mapping must stay aligned with the
 * constructor arguments.
 */
package unnamed;

public final class CoachMarkViewModel extends MomentDetails {
    private final int contentDescriptionTextId;
    private final int dismissButtonTextId;
    private final int dismissButtonTextColor;
    private final long viewModelId;
    private final int coachType;
    private final String assetFilename;

    public CoachMarkViewModel(long viewModelId0, int coachType0, String assetFilename0, int contentDescription, int dismissBtnText, int dismissBtnTextColor0) {
        this.viewModelId = viewModelId0;
        this.coachType = coachType0;
        this.assetFilename = assetFilename0;
        this.contentDescriptionTextId = contentDescription;
        this.dismissButtonTextId = dismissBtnText;
        this.dismissButtonTextColor = dismissBtnTextColor0;
    }

    @Override
    public final long getAdapterId() {
        return this.viewModelId;
    }

    @Override
    public final String toString() {
        long id = this.viewModelId;
        int type = this.coachType;
        String filename = this.assetFilename;
        int contentDescription = this.contentDescriptionTextId;
        int dismissText = this.dismissButtonTextId;
        int dismissTextColor = this.dismissButtonTextColor;
        // The capacity is the filename's printed length plus a fixed allowance; String.valueOf
        // turns a null filename into the four characters of "null".
        StringBuilder builder = new StringBuilder(String.valueOf(filename).length() + 198);
        builder.append("CoachMarkViewModel{viewModelId=");
        builder.append(id);
        builder.append(", coachType=");
        builder.append(type);
        builder.append(", assetFilename=");
        builder.append(filename);
        builder.append(", contentDescriptionTextId=");
        builder.append(contentDescription);
        builder.append(", dismissButtonTextId=");
        builder.append(dismissText);
        builder.append(", dismissButtonTextColor=");
        builder.append(dismissTextColor);
        builder.append("}");
        return builder.toString();
    }

    @Override
    final int getKind() {
        return this.coachType;
    }

    @Override
    public final String getName() {
        return this.assetFilename;
    }

    @Override
    public final int getCount() {
        return this.contentDescriptionTextId;
    }

    @Override
    public final int getStart() {
        return this.dismissButtonTextId;
    }

    @Override
    public final int getEnd() {
        return this.dismissButtonTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            // Any MomentDetails can be equal, not only a CoachMarkViewModel, as long as all six
            // accessor values match.
            if(obj instanceof MomentDetails) {
                MomentDetails other = (MomentDetails)obj;
                // A null assetFilename makes equals and hashCode throw NullPointerException,
                // because neither guards it; only toString tolerates null.
                if(this.viewModelId != other.getAdapterId()
                        || this.coachType != other.getKind()
                        || !this.assetFilename.equals(other.getName())
                        || this.contentDescriptionTextId != other.getCount()
                        || this.dismissButtonTextId != other.getStart()
                        || this.dismissButtonTextColor != other.getEnd()) {
                    result = false;
                }
            }
            else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        long id = this.viewModelId;
        // Folds the long ID into an int by XORing its high and low halves, then for each later
        // field multiplies the running value by 1000003 and XORs the field in, with overflow
        // wrapping. For example, ID 1 gives 1 ^ 1000003 = 1000002 before the coach type step.
        return ((((((int)(id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.coachType) * 1000003 ^ this.assetFilename.hashCode()) * 1000003 ^ this.contentDescriptionTextId) * 1000003 ^ this.dismissButtonTextId) * 1000003 ^ this.dismissButtonTextColor;
    }
}
