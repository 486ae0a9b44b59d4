/*
 * Protobuf lite message of player settings: a low-memory flag, flags, scale, frame rate,
 * timestamp, title, subtitle and offset. dynamicMethod answers numbered requests with the
 * registered default instance, new instances, builders, schema info and a lazily built parser.
 * VideoOptions.setMetadata places it inside a VideoOptions.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PlayerSettings DEFAULT_INSTANCE = new PlayerSettings();
  
  private static volatile Parser PARSER;
  
  public int bitField0_;
  
  public boolean lowMemoryModeEnabled_;
  
  public int flags_;
  
  public float scale_;
  
  public float frameRate_;
  
  public long timestampMicros_;
  
  public String subtitle_ = "";
  
  public String title_ = "";
  
  public float offset_;
  
  private PlayerSettings() {}
  
  @Override
  protected final Object dynamicMethod(int paramInt, Object paramObject) {
    byte b = 0;
    // Request numbers are 1-based, so case 0 answers number 1 and numbers outside 1..7 throw.
    switch (paramInt - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "" });
      case 3:
        return new PlayerSettings();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The lock is taken only while no parser exists; the second check stops two threads from
        // each building one.
        if (PARSER == null) {
          Class clazz = PlayerSettings.class;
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
    registerDefaultInstance(PlayerSettings.class, DEFAULT_INSTANCE);
  }
}
