/*
 * Protobuf lite message holding a clip's source, playback options and priority. dynamicMethod
 * answers requests by number: a shared default instance, fresh instances, builders, schema info
 * and a parser that is created once. The static setters store a built sub-message and set that
 * field's bit in bitField0_.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClipConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Built before the static block registers it, because static initialisers run in textual order.
   */
  public static final ClipConfig DEFAULT_INSTANCE = new ClipConfig();
  
  /**
   * volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
   * other threads.
   */
  private static volatile Parser PARSER;
  
  /**
   * Presence bits: 0x2 is set with source_ and 0x4 with playback_.
   */
  public int bitField0_;
  
  public VideoOptions playback_;
  
  public int priority_;
  
  public SourceInfo source_;
  
  private ClipConfig() {}
  
  @Override
  protected final Object dynamicMethod(int paramInt, Object paramObject) {
    byte b = 0;
    // Request numbers are 1-based, so case 0 answers number 1; any number outside 1..7 throws.
    switch (paramInt - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Priority's verifier is handed over with the schema so that the priority number can be
        // checked against Priority's range.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", Priority.internalValueMap(), "", "" });
      case 3:
        return new ClipConfig();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The lock is taken only while no parser exists, and the second check keeps two racing
        // threads from each building one.
        if (PARSER == null) {
          Class clazz = ClipConfig.class;
          synchronized (clazz) {
            if (PARSER == null) {
              DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          } 
          return PARSER;
        } 
        return PARSER;
    } 
    throw new UnsupportedOperationException();
  }
  
  static {
    registerDefaultInstance(ClipConfig.class, DEFAULT_INSTANCE);
  }
  
  public static void setSource(ClipConfig paramClipConfig, ProtoBuilder paramProtoBuilder) {
    // Stores the builder's built message and sets bit 0x2; the cast assumes the builder holds a
    // SourceInfo.
    paramClipConfig.source_ = (SourceInfo)(GeneratedMessageLite)paramProtoBuilder.build();
    paramClipConfig.bitField0_ |= 0x2;
  }
  
  public static void setPlayback(ClipConfig paramClipConfig, ProtoBuilder paramProtoBuilder) {
    paramClipConfig.playback_ = (VideoOptions)(GeneratedMessageLite)paramProtoBuilder.build();
    paramClipConfig.bitField0_ |= 0x4;
  }
}
