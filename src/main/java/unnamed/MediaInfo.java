/*
 * Protobuf lite message describing one media item: its path, format, pixel size, duration, frame
 * count and byte size. dynamicMethod answers numbered requests with the registered default
 * instance, new instances, builders, schema info and a parser built once under the class lock.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaInfo DEFAULT_INSTANCE = new MediaInfo();
  
  private static volatile Parser PARSER;
  
  public int bitField0_;
  
  public int durationMs;
  
  /**
   * Kept as a raw number; MediaFormat3's verifier, passed with the schema, is what range-checks
   * it.
   */
  public int format_;
  
  public int frameCount_;
  
  public int heightPx;
  
  public int sizeBytes;
  
  public String path = "";
  
  public int widthPx;
  
  private MediaInfo() {}
  
  @Override
  protected final Object dynamicMethod(int paramInt, Object paramObject) {
    byte b = 0;
    // Request numbers are 1-based, so case 0 answers number 1; unknown numbers throw.
    switch (paramInt - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", MediaFormat3.internalValueMap(), "", "", "", "", "" });
      case 3:
        return new MediaInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation: only the first callers lock, and the inner check keeps the
        // parser single.
        if (PARSER == null) {
          Class clazz = MediaInfo.class;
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
    registerDefaultInstance(MediaInfo.class, DEFAULT_INSTANCE);
  }
}
