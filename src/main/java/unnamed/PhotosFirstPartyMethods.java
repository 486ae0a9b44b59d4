/*
 * Builds and caches two values of type ian, each made by an iao builder from a service name, a
 * method name, iaq.UNARY and the default instances of a request and a response message:
 * ClusterRequest with ClusterItemsResponse, and UserClustersRequest with UserClustersResponse.
 * Each getter returns the cached value when one is set. Otherwise it builds the value under the
 * class lock and stores it in a volatile field, so later calls skip the lock. Both getters share
 * that one class lock.
 */
package unnamed;

public final class PhotosFirstPartyMethods {
    /**
     * Both fields are volatile, so a value stored under the lock is visible to the unlocked read
     * in the getters.
     */
    private static volatile ian readClusterItemsMethod = null;
    private static volatile ian readUserClustersMethod = null;

    private PhotosFirstPartyMethods() {
    }

    public static ian getReadClusterItemsMethod() {
        ian methodDescriptor;
        ian cached = readClusterItemsMethod;
        if (cached != null) {
            methodDescriptor = cached;
        } else {
            synchronized (PhotosFirstPartyMethods.class) {
                // Re-read under the lock, because another thread may have built and stored the
                // value after the first check.
                methodDescriptor = readClusterItemsMethod;
                if (methodDescriptor == null) {
                    iao builder = new iao();
                    builder.a = null;
                    builder.b = null;
                    builder.c = iaq.UNARY;
                    builder.d = ian.a("google.internal.photos.firstparty.v1.PhotosFirstPartyService", "GooglePhotosReadClusterItems");
                    builder.h = true;
                    builder.a = ioy.a(ClusterRequest.DEFAULT_INSTANCE);
                    builder.b = ioy.a(ClusterItemsResponse.defaultInstance);
                    methodDescriptor = builder.a();
                    // The field is written only after the builder has returned the finished value,
                    // so the fast path never sees a partly built one.
                    readClusterItemsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static ian getReadUserClustersMethod() {
        ian methodDescriptor;
        ian cached = readUserClustersMethod;
        if (cached != null) {
            methodDescriptor = cached;
        } else {
            synchronized (PhotosFirstPartyMethods.class) {
                // This is the same locked recheck as in the other getter; because both getters use
                // the class lock, building one value holds up the first call of the other.
                methodDescriptor = readUserClustersMethod;
                if (methodDescriptor == null) {
                    iao builder = new iao();
                    builder.a = null;
                    builder.b = null;
                    builder.c = iaq.UNARY;
                    builder.d = ian.a("google.internal.photos.firstparty.v1.PhotosFirstPartyService", "GooglePhotosReadUserClusters");
                    builder.h = true;
                    builder.a = ioy.a(UserClustersRequest.defaultInstance);
                    builder.b = ioy.a(UserClustersResponse.defaultInstance);
                    methodDescriptor = builder.a();
                    readUserClustersMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
