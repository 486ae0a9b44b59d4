/*
 * Immutable export result pairing the render output's MediaInfo with the Uri it was saved under.
 * Both values are required to be non-null. equals and hashCode cover both fields, and equals
 * accepts any MomentExportResult.
 */
package unnamed;

import android.net.Uri;

final class MomentExportInfo extends MomentExportResult {
    private final MediaInfo renderOutputInfo;
    private final Uri outputUri;

    @Override
    public final MediaInfo getMoment() {
        return this.renderOutputInfo;
    }

    @Override
    public final Uri getUri() {
        return this.outputUri;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.renderOutputInfo);
        String string2 = String.valueOf(this.outputUri);
        // The 41 is exactly the length of the fixed text around the two values, so the builder
        // does not need to grow.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(string).length() + 41 + String.valueOf(string2).length());
        stringBuilder.append("ExportInfo{renderOutputInfo=").append(string).append(", outputUri=").append(string2).append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MomentExportResult)) {
            return false;
        }
        MomentExportResult other = (MomentExportResult)object;
        if (!this.renderOutputInfo.equals(other.getMoment()) || !this.outputUri.equals(other.getUri())) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return (this.renderOutputInfo.hashCode() ^ 1000003) * 1000003 ^ this.outputUri.hashCode();
    }

    MomentExportInfo(MediaInfo mediaInfo, Uri uri) {
        // The checks run in argument order, so when both arguments are null the message names
        // renderOutputInfo.
        if (mediaInfo == null) {
            throw new NullPointerException("Null renderOutputInfo");
        }
        this.renderOutputInfo = mediaInfo;
        if (uri == null) {
            throw new NullPointerException("Null outputUri");
        }
        this.outputUri = uri;
    }
}
