/*
 * Mutable builder for MomentAction: each setter stores one value and returns the builder for
 * chaining, and build() checks that all six properties were set before creating a
 * MomentActionValue. Unset properties stay null in their boxed fields, which is how build() tells
 * them apart from a real zero or false. Builders from MomentAction.builder() already have
 * enabledDuringLoad set to true.
 */
package unnamed;

public class MomentActionBuilder {
    public Boolean enabledDuringLoad;
    public Integer actionId;
    public Integer textResId;
    public Integer displayPriority;
    public Integer contentDescriptionResId;
    public Integer iconResId;

    public MomentActionBuilder setActionId(int n) {
        this.actionId = n;
        return this;
    }

    public MomentActionBuilder setIconResId(int n) {
        this.iconResId = n;
        return this;
    }

    public MomentActionBuilder setTextResId(int n) {
        this.textResId = n;
        return this;
    }

    public MomentActionBuilder setContentDescriptionResId(int n) {
        this.contentDescriptionResId = n;
        return this;
    }

    public MomentActionBuilder setDisplayPriority(int n) {
        this.displayPriority = n;
        return this;
    }

    public MomentActionBuilder setEnabledDuringLoad(boolean bl) {
        this.enabledDuringLoad = bl;
        return this;
    }

    public MomentAction build() {
        // Each missing name is appended with a leading space, in field order. Example: with
        // actionId and textResId unset, missing becomes " actionId textResId" and the message
        // reads "Missing required properties: actionId textResId".
        String missing = "";
        if (this.actionId == null) {
            missing = String.valueOf("").concat(" actionId");
        }
        if (this.iconResId == null) {
            missing = String.valueOf(missing).concat(" iconResId");
        }
        if (this.textResId == null) {
            missing = String.valueOf(missing).concat(" textResId");
        }
        if (this.contentDescriptionResId == null) {
            missing = String.valueOf(missing).concat(" contentDescriptionResId");
        }
        if (this.displayPriority == null) {
            missing = String.valueOf(missing).concat(" displayPriority");
        }
        if (this.enabledDuringLoad == null) {
            missing = String.valueOf(missing).concat(" enabledDuringLoad");
        }
        if (!missing.isEmpty()) {
            String names = String.valueOf(missing);
            String message = names.length() != 0 ? "Missing required properties:".concat(names) : new String("Missing required properties:");
            throw new IllegalStateException(message);
        }
        // The values are unboxed into the new object, so later setter calls on this builder do not
        // change an action that was already built.
        return new MomentActionValue(this.actionId, this.iconResId, this.textResId, this.contentDescriptionResId, this.displayPriority, this.enabledDuringLoad);
    }

    public MomentActionBuilder() {
    }
}
