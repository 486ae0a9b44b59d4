/*
 * Callback that delivers an IntMessage result for the moment identified by momentId.
 */
package unnamed;

public interface MetadataCallback {

  void onResult(MomentId momentId, IntMessage message);
}
