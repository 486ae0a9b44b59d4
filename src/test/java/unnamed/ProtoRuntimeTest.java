package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import org.junit.Test;

/** The message classes run on the real protobuf-javalite runtime through the joined base classes. */
public class ProtoRuntimeTest {

  @Test
  public void chunkAckRoundTripsThroughTheRuntime() throws Exception {
    // offset = 300 (field 1), version = 2 (field 2), data = "ab" (field 3), as the wire carries them.
    byte[] wire = {0x08, (byte) 0xac, 0x02, 0x10, 0x02, 0x1a, 0x02, 'a', 'b'};

    ChunkAck ack = (ChunkAck) GeneratedMessageLite.parseFrom(ChunkAck.DEFAULT_INSTANCE, wire);

    assertEquals(300, ack.offset);
    assertEquals(2, ack.version);
    assertEquals(ByteString.copyFromUtf8("ab"), ack.data);
    assertEquals(ByteString.copyFrom(wire), ack.toByteString());
    assertEquals(ack, ((ProtoBuilder) ChunkAck.DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(ack).g());
  }

  @Test
  public void requestEnvelopeKeepsItsPayloadCaseOnTheWire() throws Exception {
    // The camera link sends each request as one member of the envelope's oneof; the case number is the field number.
    RequestEnvelope envelope = (RequestEnvelope) ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType()).g();
    RequestEnvelope.setCase3(envelope, (ProtoBuilder) StopRequest.DEFAULT_INSTANCE.newBuilderForType());
    envelope.setRequestId(7);

    RequestEnvelope parsed =
        (RequestEnvelope) GeneratedMessageLite.parseFrom(RequestEnvelope.DEFAULT_INSTANCE, envelope.toByteArray());

    assertEquals(3, parsed.payloadCase);
    assertEquals(StopRequest.class, parsed.payload.getClass());
    assertEquals(7, parsed.retryCount_);
  }

  @Test
  public void lostMessageInfoIsRebuiltFromTheDeclaredFields() throws Exception {
    TimingRecord2 record = (TimingRecord2) ((ProtoBuilder) TimingRecord2.DEFAULT_INSTANCE.newBuilderForType()).g();
    record.count_ = 5;
    record.elapsedMillis_ = 1234L;

    TimingRecord2 parsed =
        (TimingRecord2) GeneratedMessageLite.parseFrom(TimingRecord2.DEFAULT_INSTANCE, record.toByteArray());

    assertEquals(5, parsed.count_);
    assertEquals(1234L, parsed.elapsedMillis_);
    assertEquals(record, parsed);
  }
}
