/*
 * Drives the example store from start to finish. A session summary with one capture holding two
 * curated moments goes to the transfer service's handlers. The bakery service then records a save
 * for moment 1 and a delete for moment 2, and a raw binder transaction starts a "moments" query.
 * The query callback puts an iterator on a shared queue. Each later next call adds one result, an
 * END marker or a Status to that same queue. From these the test collects each example's label,
 * content saliency and resumption index. Every poll takes the answer to the call just made, so
 * calls and polls must alternate.
 */
package com.google.android.apps.cerebra.links.brella;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.ExampleStoreResult;
import com.google.protobuf.ByteString;
import host.Services;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AdjustmentSet;
import unnamed.CaptureRecord;
import unnamed.ChoiceMessage;
import unnamed.ColorAdjustments;
import unnamed.DataCallback;
import unnamed.DeviceStatusEvent;
import unnamed.EntryList;
import unnamed.ExampleStoreIterator2;
import unnamed.ExampleStoreIteratorCallback;
import unnamed.ExampleStoreQueryCallback2;
import unnamed.GeneratedMessageLite;
import unnamed.IndexedTimestamp;
import unnamed.MomentId;
import unnamed.ProtoAny;
import unnamed.ProtoBuilder;
import unnamed.SaveStatus2;


/** Play services' learning service queries the example store: it answers with the moments the app stored, as examples. */
@RunWith(RobolectricTestRunner.class)
public class LinksExampleStoreServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * One queue serves both callbacks. Polls wait up to five seconds and yield null on timeout.
   */
  private final LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();

  @Test
  public void queryAnswersWithStoredMoments() throws Exception {
    app.getSharedPreferences("links_preferences", 0).edit()
        .putBoolean("enable_moment_database", true).putBoolean("enabled_flag", true).commit();
    // A session's summary as the transfer hands it on: one capture with two curated moments.
    long sessionId = 1700000000000L;
    CaptureRecord capture = message(CaptureRecord.DEFAULT_INSTANCE);
    capture.timestamp = 42L;
    capture.tint = message(AdjustmentSet.DEFAULT_INSTANCE);
    // The list is replaced by a mutable copy sized for the two adjustments before they are added.
    capture.tint.adjustments = capture.tint.adjustments.mutableCopyWithCapacity(2);
    // Moment index 1 with content saliency 0.75 and index 2 with 0.25; these become the saliency
    // values asserted in that order.
    capture.tint.adjustments.add(curated(1, 0.75f));
    capture.tint.adjustments.add(curated(2, 0.25f));
    EntryList session = message(EntryList.DEFAULT_INSTANCE);
    session.entries = session.entries.mutableCopyWithCapacity(1);
    session.entries.add(capture);
    Services.bindable(CameraService.class, TransferService.class);
    TransferService transfer = Robolectric.buildService(TransferService.class).create().get();
    // Every registered handler receives the same session under sessionId, as a transfer would hand
    // it on.
    for (Object handler : transfer.sessionSummaryListHandlers) {
      ((DataCallback) handler).onData(sessionId, session);
    }
    // The user saved the first moment and deleted the second.
    BakeryService bakery = Robolectric.buildService(BakeryService.class).create().get();
    // The id combines the session id, the capture timestamp 42 and moment index 1, matching the
    // capture above. Waiting on the future makes sure the choice is stored before the query runs.
    bakery.momentInteractionStore.applyInteraction(MomentId.create(sessionId, 42L, 1), choice(SaveStatus2.MANUALLY_SAVED))
        .get(5, TimeUnit.SECONDS);
    bakery.momentInteractionStore.applyInteraction(MomentId.create(sessionId, 42L, 2), choice(SaveStatus2.MANUALLY_DELETED))
        .get(5, TimeUnit.SECONDS);

    // Play services binds the store and starts a query with the app's criteria type.
    LinksExampleStoreService store = Robolectric.buildService(LinksExampleStoreService.class).create().get();
    IBinder binder = store.onBind(new Intent());
    ProtoAny criteria = message(ProtoAny.DEFAULT_INSTANCE);
    // The criteria's type url names the app's criteria type; its value is the default
    // DeviceStatusEvent's bytes.
    criteria.typeUrl = "type.googleapis.com/wear.links.brella.IteratorCriteria";
    criteria.value = ByteString.copyFrom(DeviceStatusEvent.DEFAULT_INSTANCE.toByteArray());
    Parcel query = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    query.writeInterfaceToken("com.google.android.gms.learning.IExampleStore");
    query.writeString("moments");
    query.writeByteArray(criteria.toByteArray());
    query.writeByteArray(new byte[0]);
    query.writeStrongBinder(new QueryCallback());
    // Rewinds the parcel so the store reads the interface token, name, criteria, empty array and
    // callback from the start.
    query.setDataPosition(0);
    binder.transact(2, query, reply, 0);
    // Waits for the store's onIterator call to hand over the iterator.
    ExampleStoreIterator2 iterator = (ExampleStoreIterator2) answers.poll(5, TimeUnit.SECONDS);

    List<Float> labels = new ArrayList<>();
    List<Float> saliency = new ArrayList<>();
    List<Integer> resumeAt = new ArrayList<>();
    // Ends when next returns null, on the END marker or on a poll timeout.
    for (Object answer; (answer = next(iterator)) != null; ) {
      ExampleStoreResult result = (ExampleStoreResult) answer;
      labels.add(result.example.features.values.getFloat("label"));
      saliency.add(result.example.features.values.getFloat("content_saliency"));
      // Each resumption token parses as an IndexedTimestamp whose index should be 1, then 2, one
      // per moment.
      resumeAt.add(((IndexedTimestamp) GeneratedMessageLite.parseFrom(IndexedTimestamp.DEFAULT_INSTANCE, result.resumptionToken)).index);
    }
    iterator.close();
    // The saved moment is labelled 1.0 and the deleted one 0.0.
    assertEquals(List.of(1.0f, 0.0f), labels);
    assertEquals(List.of(0.75f, 0.25f), saliency);
    assertEquals(List.of(1, 2), resumeAt);
  }

  /** The next example, or null at the end. */
  private Object next(ExampleStoreIterator2 iterator) throws Exception {
    // Uses a fresh callback for each request. A Status answer fails the check, and END becomes
    // null. A timeout also returns null, because null is not END.
    iterator.next(new ResultCallback());
    Object answer = answers.poll(5, TimeUnit.SECONDS);
    assertEquals(false, answer instanceof Status);
    return answer == ResultCallback.END ? null : answer;
  }

  private static ColorAdjustments curated(int type, float contentSaliency) {
    ColorAdjustments summary = message(ColorAdjustments.DEFAULT_INSTANCE);
    summary.curveType = type;
    summary.tint = contentSaliency;
    return summary;
  }

  private static ChoiceMessage choice(SaveStatus2 status) {
    return (ChoiceMessage) ((ProtoBuilder) ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType()).setStatus(status).build();
  }

  @SuppressWarnings("unchecked")
  private static <T extends GeneratedMessageLite> T message(T defaultInstance) {
    // Builds a message from the type's builder with no fields set, then casts it to the caller's
    // type.
    return (T) defaultInstance.newBuilderForType().build();
  }

  private final class QueryCallback extends Binder implements ExampleStoreQueryCallback2 {
    QueryCallback() {
      // Ties this object to the query-callback descriptor, so a local lookup by that descriptor
      // returns this object.
      attachInterface(this, "com.google.android.gms.learning.IExampleStoreQueryCallback");
    }

    @Override
    public void onIterator(ExampleStoreIterator2 iterator) {
      answers.add(iterator);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }

  private final class ResultCallback extends Binder implements ExampleStoreIteratorCallback {
    /**
     * A marker for the end of iteration, because the queue cannot hold the null result that
     * signals it.
     */
    static final Object END = new Object();

    @Override
    public void onResult(ExampleStoreResult result) {
      answers.add(result == null ? END : result);
    }

    @Override
    public void onStatus(Status status) {
      answers.add(status);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
