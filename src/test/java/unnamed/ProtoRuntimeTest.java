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
}
