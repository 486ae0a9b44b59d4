/*
 * Reconciles the source's known moments with the moments the camera reports, then asks the camera
 * to clear its dirty bit. Only on a full sync, it waits for every list future and joins their
 * moments into one list. If lensSyncNeeded is set, any known id missing from that list is removed
 * from the source and the persistent store, and the flag is cleared. Otherwise the same removal is
 * done per session, comparing only the known moments that SessionMomentFilter keeps for that
 * session. Clearing the dirty bit is attempted on every call and its result is handled by a
 * callback. The call returns null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Removes moments that are not on the camera and clears the camera's dirty bit. */
final class MomentReconciliationTask implements Callable {
  private final StreamingMomentSource streamingMomentSource;

  private final boolean fullSync;

  /**
   * Each future yields a collection of Moment. They are read with get, which blocks until they are
   * done.
   */
  private final List futures;

  private final Set sessions;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    boolean fullSync = this.fullSync;
    List futures = this.futures;
    Set sessionIdSet = this.sessions;

    if (fullSync) {
      List momentList = new ArrayList();
      Iterator it = futures.iterator();
      while (it.hasNext()) {
        // A failed future makes get throw ExecutionException, which ends call before any removal
        // or dirty-bit request.
        momentList.addAll((Collection) ((ListenableFuture) it.next()).get());
      }
      if (momentSource.lensSyncNeeded) {
        Object[] objArr = new Object[1];
        objArr[0] = momentSource.knownMoments.size();
        Set cameraMoments = new HashSet(
            CollectionViews.transform(momentList, new Function() {
              @Override
              public final Object apply(Object obj) {
                return ((Moment) obj).getMomentId();
              }
            }));
        Set phoneMoments = new HashSet(momentSource.knownMoments.keySet());
        // Ids known on the phone but absent on the camera. For example, phone {a,b,c} and camera
        // {b,c,d} give {a}. Camera-only ids such as d are not handled here.
        Set momentsNotOnCamera = SetOperations.difference(phoneMoments, cameraMoments);
        if (!momentsNotOnCamera.isEmpty()) {
          Object[] objArr2 = new Object[2];
          objArr2[0] = momentsNotOnCamera.size();
          objArr2[1] = cameraMoments.size();
          L.i(
              "links.moment.source",
              "%d app moments unknown by lens. %d total moments on lens.",
              objArr2);
          // The moments are dropped from the in-memory source first and then from persistent
          // storage.
          momentSource.removeMoments(ImmutableList.copyOf(momentsNotOnCamera));
          momentSource.persistentMomentManager.deleteMoments(momentsNotOnCamera);
        }
        // Reached only after the comparison completes, so a failed list read leaves the flag set
        // for a later sync.
        momentSource.lensSyncNeeded = false;
      } else {
        Iterator sessionIt = sessionIdSet.iterator();
        while (sessionIt.hasNext()) {
          TimeRange session = (TimeRange) sessionIt.next();
          Object[] objArr3 = new Object[1];
          objArr3[0] = session.getStartTime();
          // This builds the same camera id set from the whole momentList for each session.
          Set newMomentList = new HashSet(
              CollectionViews.transform(momentList,
              new Function() {
                @Override
                public final Object apply(Object obj) {
                  return ((Moment) obj).getMomentId();
                }
              }));
          Collection sessionKnownMoments = CollectionViews.filter(
              momentSource.knownMoments.keySet(),
              new SessionMomentFilter(session));
          // Only this session's known ids are compared. For example, session ids {a,b} against
          // camera ids {b,x} remove a.
          Set momentsNotOnCamera = SetOperations.difference(
              ImmutableSet.copyOf(sessionKnownMoments), newMomentList);
          if (!momentsNotOnCamera.isEmpty()) {
            Object[] objArr4 = new Object[2];
            objArr4[0] = session.getStartTime();
            objArr4[1] = momentsNotOnCamera.size();
            L.i(
                "links.moment.source",
                "Session %d has %d unknown moments on the camera. Removing.",
                objArr4);
            momentSource.removeMoments(ImmutableList.copyOf(momentsNotOnCamera));
            momentSource.persistentMomentManager.deleteMoments(momentsNotOnCamera);
          }
        }
      }
    }
    // This point is reached for full and partial syncs alike. A missing service or paired camera
    // only logs a warning and skips the request.
    if (!momentSource.cameraServiceClient.isReady()) {
      L.w("links.moment.source", "Cannot clear dirty bit without service bound");
    } else if (momentSource.pairedCamera == null) {
      L.w("links.moment.source", "Cannot clear dirty bit without paired camera");
    } else {
      // The request is not awaited, so call returns before the dirty bit is actually cleared.
      Futures.addCallback(
          momentSource.cameraServiceClient.clearDirtyBit
              (momentSource.pairedCamera.getDeviceId()),
          new ClearDirtyBitCallback(),
          MoreExecutors.directExecutor());
    }
    return null;
  }

  MomentReconciliationTask(StreamingMomentSource streamingMomentSource, boolean z, List list,
      Set set) {
    this.streamingMomentSource = streamingMomentSource;
    this.fullSync = z;
    this.futures = list;
    this.sessions = set;
  }
}
