// Stand-in for the Photos clusters API's extension declaration (outside code, under the obfuscated name the app uses): d
// is the cluster-item extension the marshallers register. Its number is the one the app's ExtensionFinder gives the
// API's neighbouring extensions; its value type is not known here, and TrackingStats (the face record) stands in.
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat;

public final class gvp {
    public static final GeneratedExtension d = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
            ClusterItem.defaultInstance, TrackingStats.DEFAULT_INSTANCE, TrackingStats.DEFAULT_INSTANCE, null, 170758252,
            WireFormat.FieldType.MESSAGE, TrackingStats.class);

    private gvp() {
    }
}
