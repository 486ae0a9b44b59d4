/*
 * Fills the iterator's pending queue on the executor. It asks the DAO for pages of up to 50
 * moments after the stored momentId and sessionId, and keeps the ones MomentSamplingFilter passes.
 * It loops until the queue holds a moment or a page comes back empty.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;
import java.util.concurrent.Callable;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

final class FetchMomentPageTask implements Callable<Object> {
    private final MomentExampleIterator iterator;

    @Override
    public final Object call() {
        MomentExampleIterator mediaIterator = this.iterator;
        while (mediaIterator.pendingMoments.isEmpty()) {
            L.i("links.brella", "Fetching page of moments, lastMomentId = %s; lastSessionId = %s", Integer.valueOf(mediaIterator.lastMomentId), Long.valueOf(mediaIterator.lastSessionId));
            List momentPage = mediaIterator.momentDatabase
                    .getPage(mediaIterator.lastMomentId,
                            mediaIterator.lastSessionId, 50);
            if (momentPage.isEmpty()) {
                break;
            }
            MomentWithSummary lastSummary = (MomentWithSummary) Iterables.getLast(momentPage);
            // The cursor moves to the last moment of the unfiltered page, so a page that the
            // filter empties still advances the cursor and the loop asks for the next page.
            mediaIterator.lastMomentId = lastSummary.metadata.momentId;
            mediaIterator.lastSessionId = lastSummary.metadata.sessionId;
            Iterables.addAll(mediaIterator.pendingMoments, Iterables.filter((Iterable) momentPage, (Predicate) new MomentSamplingFilter(mediaIterator)));
        }
        return null;
    }

    FetchMomentPageTask(MomentExampleIterator mediaIterator) {
        this.iterator = mediaIterator;
    }
}
