/*
 * Models a lite protocol-buffer response with a status number and two byte-string payloads. The
 * payloads default to ByteString.EMPTY, and getStatus maps the status number to a ResponseStatus
 * with a fallback. dynamicMethod supplies the runtime with the schema, instances, builders and the
 * lazily created parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SessionResponse DEFAULT_INSTANCE = new SessionResponse();
   private static volatile Parser PARSER;
   public int flags;
   public int status;
   /**
    * Never null on a fresh instance, so callers can read size() without checking for null.
    */
   public ByteString data = ByteString.EMPTY;
   public ByteString extra = ByteString.EMPTY;

   private SessionResponse() {
   }

   /**
    * For example, a status number unknown to ResponseStatus.forNumber gives null there, and this
    * method replaces it with GENERIC_RESPONSE_STATUS_UNKNOWN.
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
            // Includes the ResponseStatus verifier so parsing can check status numbers.
            Object[] objects = new Object[]{"", "", ResponseStatus.getVerifier(), "", ""};
            dispatch = newMessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            dispatch = new SessionResponse();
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
               synchronized(SessionResponse.class) {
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
      // Registration needs the instance already built, which holds because the field initializer
      // above runs first.
      registerDefaultInstance(SessionResponse.class, DEFAULT_INSTANCE);
   }
}
