/*
 * Immutable value form of LocationStatus, created by LocationStatusBuilder, holding whether
 * location services are on together with an optional Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class LocationStatusAvailableEvent extends LocationStatus {
    private final boolean enabled;
    /**
     * May be null; equals, hashCode and toString each handle null explicitly.
     */
    private final Status status;

    LocationStatusAvailableEvent(boolean enabled, Status status) {
        this.enabled = enabled;
        this.status = status;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        String statusString = String.valueOf(this.status);
        return new StringBuilder(String.valueOf(statusString).length() + 52).append("LocationStatusAvailableEvent{enabled=").append(enabled).append(", status=").append(statusString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Any LocationStatus subtype counts and is compared through its accessors, so equality
        // does not depend on this concrete class.
        if (obj instanceof LocationStatus) {
            LocationStatus locationStatus = (LocationStatus) obj;
            if (this.enabled != locationStatus.isEnabled()) {
                result = false;
            } else if (this.status != null) {
                if (!this.status.equals(locationStatus.getStatus())) {
                    result = false;
                }
            } else if (locationStatus.getStatus() != null) {
                result = false;
            }
            if (result) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true gives (1231 ^ 1000003) * 1000003, which is then XORed with the
        // status hash, or with 0 when status is null; enabled false uses 1237 instead.
        return ((((this.enabled ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode()));
    }
}
