/*
 * Defines a lite protocol-buffer message holding a status, a count and six repeated fields: lists
 * of longs, ints and booleans, plus a list of CaptureModeConfig messages. The constructor gives
 * each list an empty starting value, and getStatus turns the raw status number into a
 * ResponseStatus. dynamicMethod supplies the runtime with the schema, instances, builders and a
 * lazily built shared parser.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.protobuf.Internal.BooleanList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CaptureSession DEFAULT_INSTANCE = new CaptureSession();
   private static volatile Parser PARSER;
   public static final Converter TRIAGE_CONVERTER = new TriageConverter();
   public int flags;
   public int status;
   public int count;
   public LongList timestamps;
   public IntList modeIds;
   public BooleanList enabledFlags;
   public LongList triageTimes;
   public IntList triageIds;
   public ProtobufList configs;

   /**
    * Each repeated field starts as the library's empty list, so neither the default instance nor a
    * fresh one holds a null list.
    */
   private CaptureSession() {
      this.timestamps = emptyLongList();
      this.modeIds = emptyIntList();
      this.enabledFlags = emptyBooleanList();
      this.triageTimes = emptyLongList();
      this.triageIds = emptyIntList();
      this.configs = emptyProtobufList();
   }

   /**
    * Falls back to GENERIC_RESPONSE_STATUS_UNKNOWN when forNumber returns null, so a number
    * outside ResponseStatus never reaches callers as null.
    */
   public final ResponseStatus getStatus() {
      ResponseStatus r = ResponseStatus.forNumber(this.status);
      return r != null ? r : ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0) {
      Object dispatch;
      // method - 1 picks the operation: 2 builds the schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the shared parser
      switch(method - 1) {
         case 0:
            dispatch = (byte)1;
            break;
         case 1:
            dispatch = null;
            break;
         case 2:
            // Besides the field entries, the array carries the ResponseStatus and TriageLevel
            // verifiers for enum-valued fields, and CaptureModeConfig.class as the element type of
            // the message list.
            Object[] objects = new Object[]{"", "", ResponseStatus.getVerifier(), "", "", "", "", "", TriageLevel.getVerifier(), "", "", CaptureModeConfig.class};
            dispatch = newMessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            dispatch = new CaptureSession();
            break;
         case 4:
            dispatch = new ProtoBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            dispatch = DEFAULT_INSTANCE;
            break;
         case 6:
            Parser p = PARSER;
            if (p == null) {
               // Reading again inside the lock stops two threads that both saw null from each
               // creating a parser.
               synchronized(CaptureSession.class) {
                  p = PARSER;
                  if (p == null) {
                     p = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            dispatch = p;
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return dispatch;
   }

   static {
      registerDefaultInstance(CaptureSession.class, DEFAULT_INSTANCE);
   }
}
