/*
 * Thin adapter that forwards scalar, repeated, group, map and message-set writes to one
 * CodedOutputStream, binding itself to that stream so wrap returns the same writer each time.
 * Single values go straight to the stream's tagged write methods. Repeated numeric fields are
 * written either packed, as one length-delimited record whose byte length is summed in a first
 * pass before the values follow untagged, or as one tagged record per element. Map entries follow
 * the same length-then-body pattern, with sizing and writing delegated to FieldInfo2.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Writes protobuf fields to a wrapped {@link CodedOutputStream}.
 */
class MessageWriter
{
  public int getCachedSize() {
    return Constants.CACHED_SIZE;
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    output.writeInt32(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64(fieldNumber, value);
  }

  /**
   * Routed through writeFixed64, since sfixed64 and fixed64 share one eight-byte little-endian
   * encoding for a given long.
   */
  public void writeSFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    output.writeFloat(fieldNumber, value);
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    output.writeDouble(fieldNumber, value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    output.writeFixed32(fieldNumber, value);
  }

  /**
   * Uses the uint64 writer because the varint of a 64-bit two's-complement value is identical for
   * int64 and uint64, so -1 still takes ten bytes.
   */
  public void writeInt64(int fieldNumber, long value) throws IOException {
    output.writeUInt64(fieldNumber, value);
  }

  public void writeSFixed32(int fieldNumber, int value) throws IOException {
    output.writeSFixed32(fieldNumber, value);
  }

  public void writeSInt64Tagged(int fieldNumber, long value) throws IOException {
    output.writeSInt64(fieldNumber, value);
  }

  public void writeEnumTagged(int fieldNumber, int value) throws IOException {
    output.writeEnum(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    output.writeBool(fieldNumber, value);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    output.writeString(fieldNumber, value);
  }

  public void writeBytes(int fieldNumber, ByteString value) throws IOException {
    output.writeBytes(fieldNumber, value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    output.writeUInt32(fieldNumber, value);
  }

  public void writeSInt32(int fieldNumber, int value) throws IOException {
    output.writeSInt32(fieldNumber, value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    output.writeUInt64(fieldNumber, value);
  }

  public void writeGroup(int fieldNumber, Object value, Schema schema)
      throws IOException {
    // Delegates to the stream's writeMessage with the given schema; a value that is not a
    // GeneratedMessageLite fails the cast with ClassCastException.
    output.writeMessage(fieldNumber, (GeneratedMessageLite) value, schema);
  }

  @Deprecated
  public void writeGroupUnchecked(int fieldNumber, final Object value, final Schema schema)
      throws IOException {
    CodedOutputStream output = this.output;
    // The body sits between a start-group tag (wire type 3) and an end-group tag (wire type 4) on
    // the same field number, and the schema writes it through the writer the constructor bound to
    // the stream.
    output.writeTag(fieldNumber, 3);
    schema.writeTo((GeneratedMessageLite) value, output.wrapper);
    output.writeTag(fieldNumber, 4);
  }

  @Deprecated
  public void writeStartGroup(int fieldNumber) throws IOException {
    // Opens a group with wire type 3; the caller must write the body next and close it with
    // writeEndGroup on the same field number.
    output.writeTag(fieldNumber, 3);
  }

  @Deprecated
  public void writeEndGroup(int fieldNumber) throws IOException {
    output.writeTag(fieldNumber, 4);
  }

  /**
   * When packed, writes one tag of wire type 2, then the summed byte length, then each value with
   * no tag; for example [1, 300] sizes to 1 + 2 = 3, so the record is the tag, 3, then three value
   * bytes. A negative int32 counts as ten bytes. An empty list still emits the tag and a zero
   * length when packed, but nothing when unpacked.
   */
  public void writeInt32List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      // The length prefix has to precede the values, hence the separate sizing pass; it must equal
      // exactly what the second loop writes or a reader loses its place.
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        dataSize += CodedOutputStream.computeInt32SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeInt32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeInt32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      // Every element adds the same constant width, so the declared length is that width times the
      // element count whatever the values are.
      for (int j = 0; j < value.size(); j++) {
        value.get(j).intValue();
        dataSize += CodedOutputStream.computeFixed32SizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeFixed32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeFixed32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeInt64List(int fieldNumber, List<Long> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        // Sized with the int64 rule but written with writeUInt64NoTag; the two agree because int64
        // and uint64 varints are byte-for-byte the same.
        dataSize += CodedOutputStream.computeInt64SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeUInt64NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeUInt64(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeUInt64List(int fieldNumber, List<Long> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        dataSize += CodedOutputStream.computeUInt64SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeUInt64NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeUInt64(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeFixed64List(int fieldNumber, List<Long> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        value.get(j).longValue();
        dataSize += CodedOutputStream.computeFixed64SizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeFixed64NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeFixed64(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeFloatList(int fieldNumber, List<Float> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        value.get(j).floatValue();
        // Floats use the fixed 32-bit form, so as with the fixed lists the length depends only on
        // how many values there are.
        dataSize += CodedOutputStream.computeFloatSizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeFloatNoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeFloat(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeDoubleList(int fieldNumber, List<Double> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        value.get(j).doubleValue();
        dataSize += CodedOutputStream.computeDoubleSizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeDoubleNoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeDouble(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        dataSize += CodedOutputStream.computeEnumSizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeInt32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeInt32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        // Each boolean is a one-byte varint, so a packed list of n values declares a length of n.
        value.get(j).booleanValue();
        dataSize += CodedOutputStream.computeBoolSizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeBoolNoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeBool(fieldNumber,  value.get(i));
      }
    }
  }

  /**
   * Strings are never packed; each element becomes its own tagged record. For a LazyStringList the
   * raw element, a String or a ByteString, goes to writeStringOrBytes as it is, so elements still
   * held as bytes are written as bytes instead of being turned into a String first.
   */
  public void writeStringList(int fieldNumber, List<String> value) throws IOException {
    int i = 0;
    if (value instanceof LazyStringList) {
      final LazyStringList lazyList = (LazyStringList) value;
      for (; i < value.size(); i++) {
        Object o = lazyList.getRaw(i);
        writeStringOrBytes(fieldNumber, o);
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeString(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeBytesList(int fieldNumber, List<ByteString> value) throws IOException {
    for (int i = 0; i < value.size(); ++i) {
      output.writeBytes(fieldNumber, value.get(i));
    }
  }

  public void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        // Here an int is read as unsigned, so -1 sizes to five bytes rather than the ten it costs
        // in writeInt32List.
        dataSize += CodedOutputStream.computeUInt32SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeUInt32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeUInt32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        value.get(j).intValue();
        dataSize += CodedOutputStream.computeSFixed32SizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        // sfixed32 and fixed32 share one four-byte encoding, so the fixed32 writers produce the
        // sfixed32 bytes.
        output.writeFixed32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeFixed32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        value.get(j).longValue();
        dataSize += CodedOutputStream.computeSFixed64SizeNoTag();
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeFixed64NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeFixed64(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeSInt64List(int fieldNumber, List<Integer> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        dataSize += CodedOutputStream.computeSInt32SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeSInt32NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeSInt32(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeSInt64Packed(int fieldNumber, List<Long> value, boolean packed)
      throws IOException {
    int i = 0;
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < value.size(); j++) {
        // Zigzag encoding keeps small negatives short: -1 maps to 1 and takes one byte, where the
        // int64 form needs ten.
        dataSize += CodedOutputStream.computeSInt64SizeNoTag(value.get(j));
      }
      output.writeUInt32NoTag(dataSize);
      for (; i < value.size(); i++) {
        output.writeSInt64NoTag(value.get(i));
      }
    } else {
      for (; i < value.size(); i++) {
        output.writeSInt64(fieldNumber,  value.get(i));
      }
    }
  }

  public void writeGroupList(int fieldNumber, List<?> value, Schema schema)
      throws IOException {
    // One record per element through writeGroup; an empty list writes nothing.
    for (int i = 0; i < value.size(); ++i) {
      writeGroup(fieldNumber, value.get(i), schema);
    }
  }

  @Deprecated
  public void writeGroupListUnchecked(
      int fieldNumber, final List<?> value, final Schema schema) throws IOException {
    // Each element gets its own start and end group tag pair.
    for (int i = 0; i < value.size(); ++i) {
      writeGroupUnchecked(fieldNumber, value.get(i), schema);
    }
  }

  public void writeObject(int fieldNumber, Object value) throws IOException {
    // A ByteString is written as an already-serialized message-set item; anything else must be a
    // GeneratedMessageLite or the cast throws.
    if (value instanceof ByteString) {
      output.writeRawMessageSetExtension(fieldNumber, (ByteString) value);
    } else {
      output.writeMessageSetExtension(fieldNumber, (GeneratedMessageLite) value);
    }
  }

  public <K, V> void writeMap(int fieldNumber, MapEntryMetadata metadata, Map<K, V> map)
      throws IOException {
    CodedOutputStream output = this.output;
    // Each entry becomes its own length-delimited record under fieldNumber, and the length from
    // FieldInfo2.computeSerializedSize must match what FieldInfo2.writeTo then emits. An empty map
    // writes nothing, and entries appear in the map's iteration order.
    for (Map.Entry<K, V> entry : map.entrySet()) {
      output.writeTag(fieldNumber, 2);
      output.writeUInt32NoTag(FieldInfo2.computeSerializedSize(metadata, entry.getKey(), entry.getValue()));
      FieldInfo2.writeTo(output, metadata, entry.getKey(), entry.getValue());
    }
  }

  public static MessageWriter wrap(CodedOutputStream output) {
    // Reuses the writer already bound to the stream, so repeated calls on one stream return the
    // same MessageWriter and only the first call creates one.
    return output.wrapper != null ? output.wrapper : new MessageWriter(output);
  }

  public final CodedOutputStream output;

  MessageWriter(CodedOutputStream output) {
    this.output = (CodedOutputStream) Internal.checkNotNull(output, "output");
    // Recording this writer on the stream is what lets wrap return it later and lets
    // writeGroupUnchecked reach it through output.wrapper.
    this.output.wrapper = this;
  }

  void writeStringOrBytes(int fieldNumber, Object value)
      throws IOException {
    // Any value that is not a String is cast to ByteString, so other types throw
    // ClassCastException.
    if (value instanceof String) {
      output.writeString(fieldNumber, (String) value);
    } else {
      output.writeBytes(fieldNumber, (ByteString) value);
    }
  }
}
