// StreamingMomentSource.refreshCameraState(): applies the camera's moment list to the source.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.base.Function;

/**
 * New moments are scheduled for transfer, a known moment whose save status changed on the camera is replaced
 * (its id goes into movedMoments), and after the camera became active again, known moments it no longer lists
 * are removed.
 */
public final class SyncCompleteFunction implements Function {
  private final StreamingMomentSource streamingMomentSource;
  private final Set movedMoments;

  public SyncCompleteFunction(StreamingMomentSource streamingMomentSource, Set movedMoments) {
    this.streamingMomentSource = streamingMomentSource;
    this.movedMoments = movedMoments;
  }

  @Override
  public final Object apply(Object cameraList) {
    StreamingMomentSource source = this.streamingMomentSource;
    if (!(cameraList instanceof List)) {
      L.w("links.moment.source", "Camera answered the moment list with %s", cameraList);
      return null;
    }
    Set<MomentId> onCamera = new HashSet<>();
    for (Object entry : (List) cameraList) {
      Moment moment = (Moment) entry;
      MomentId id = moment.getMomentId();
      onCamera.add(id);
      Moment known = source.getMoment(id);
      if (!source.isKnownMoment(id)) {
        source.scheduleMoment(moment);
      } else if (known != null && known.getSource() != moment.getSource()) {
        this.movedMoments.add(id);
        source.removeMoments(Collections.singletonList(id));
        source.scheduleMoment(moment);
      }
    }
    // Known moments are compared with the whole list only after the camera became active again (wasActive), as the
    // reconciliation of the camera's full moment list does; the flag is then cleared.
    if (source.wasActive) {
      List<MomentId> removed = new ArrayList<>();
      for (MomentId id : source.moments.keySet()) {
        if (!onCamera.contains(id)) {
          removed.add(id);
        }
      }
      if (!removed.isEmpty()) {
        source.removeMoments(removed);
      }
      source.wasActive = false;
    }
    return null;
  }
}
