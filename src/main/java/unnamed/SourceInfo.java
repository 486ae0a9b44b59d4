/*
 * Protobuf lite message naming a clip source: a path with start and end frames. dynamicMethod
 * answers numbered requests with the registered default instance, new instances, builders, schema
 * info and a parser created once. ClipConfig.setSource stores a built instance in a ClipConfig.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SourceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();
  
  private static volatile Parser PARSER;
  
  public int bitField0_;
  
  public int startFrame_;
  
  public String path_ = "";
  
  public int endFrame_;
  
  private SourceInfo() {}
  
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
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
      case 3:
        return new SourceInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation under the class lock, with the volatile PARSER, keeps the parser
        // single.
        if (PARSER == null) {
          Class clazz = SourceInfo.class;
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
    registerDefaultInstance(SourceInfo.class, DEFAULT_INSTANCE);
  }
}
