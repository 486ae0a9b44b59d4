/*
 * Immutable MomentAction produced by MomentActionBuilder.build(), holding all six properties as
 * primitives. equals accepts any MomentAction and compares all six fields. hashCode folds the same
 * six fields, so equal actions hash alike. The inherited compareTo looks only at displayPriority.
 */
package unnamed;

final class MomentActionValue extends MomentAction {
    private final int actionId;
    private final int iconResId;
    private final int textResId;
    private final int contentDescriptionResId;
    private final int displayPriority;
    private final boolean enabledDuringLoad;

    @Override
    public final int actionId() {
        return this.actionId;
    }

    @Override
    public final int iconResId() {
        return this.iconResId;
    }

    @Override
    public final int textResId() {
        return this.textResId;
    }

    @Override
    public final int contentDescriptionResId() {
        return this.contentDescriptionResId;
    }

    @Override
    final int displayPriority() {
        return this.displayPriority;
    }

    @Override
    public final boolean enabledDuringLoad() {
        return this.enabledDuringLoad;
    }

    @Override
    public final String toString() {
        int n = this.actionId;
        int n2 = this.iconResId;
        int n3 = this.textResId;
        int n4 = this.contentDescriptionResId;
        int n5 = this.displayPriority;
        boolean bl = this.enabledDuringLoad;
        // The 171 is a presized capacity for the labels and values; the StringBuilder grows if the
        // text turns out longer.
        StringBuilder stringBuilder = new StringBuilder(171);
        stringBuilder.append("MomentAction{actionId=").append(n).append(", iconResId=").append(n2).append(", textResId=").append(n3).append(", contentDescriptionResId=").append(n4).append(", displayPriority=").append(n5).append(", enabledDuringLoad=").append(bl).append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MomentAction)) {
            return false;
        }
        MomentAction other = (MomentAction)object;
        // Comparing through the accessors lets another MomentAction subclass with the same six
        // values count as equal.
        if (this.actionId != other.actionId() || this.iconResId != other.iconResId() || this.textResId != other.textResId() || this.contentDescriptionResId != other.contentDescriptionResId() || this.displayPriority != other.displayPriority() || this.enabledDuringLoad != other.enabledDuringLoad()) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        int n = this.actionId;
        int n2 = this.iconResId;
        int n3 = this.textResId;
        int n4 = this.contentDescriptionResId;
        int n5 = this.displayPriority;
        // These are the values Boolean.hashCode uses for true and false.
        int n6 = this.enabledDuringLoad ? 1231 : 1237;
        // Each step XORs the running value with the next field and multiplies by 1000003, wrapping
        // on overflow. Example with every int field 0 and the flag false: an XOR with 0 changes
        // nothing, so the result is 1000003 multiplied by itself five times, then XORed with 1237.
        return (((((n ^ 1000003) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003 ^ n6;
    }

    MomentActionValue(int n, int n2, int n3, int n4, int n5, boolean bl) {
        this.actionId = n;
        this.iconResId = n2;
        this.textResId = n3;
        this.contentDescriptionResId = n4;
        this.displayPriority = n5;
        this.enabledDuringLoad = bl;
    }
}
