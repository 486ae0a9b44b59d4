/*
 * Protobuf lite message of video processing options: formats, frame rate and stride, size limit,
 * quality, crop region, hardware-acceleration mode and nested PlayerSettings. dynamicMethod
 * answers numbered requests with the registered default instance, new instances, builders, schema
 * info and a lazily built parser. setMetadata stores built PlayerSettings and marks them present.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final VideoOptions DEFAULT_INSTANCE = new VideoOptions();
  
  private static volatile Parser PARSER;
  
  public int bitField0_;
  
  public int compressionQuality_;
  
  public CropRegion cropRegion_;
  
  public int containerFormat_;
  
  public int frameRate_;
  
  public int maxDimension_;
  
  /**
   * Raw HwAccelMode number; the verifier passed with the schema checks its range.
   */
  public int hwaccel_;
  
  public int frameStride_;
  
  public PlayerSettings playerSettings_;
  
  public int outputFormat_;
  
  private VideoOptions() {}
  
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
        // Three enum verifiers travel with the schema so the container format, media format and
        // hwaccel numbers can be range-checked.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", ContainerFormat.getVerifier(), "", MediaFormat2.getVerifier(), "", "", "", "", "", "", "", HwAccelMode.internalValueMap() });
      case 3:
        return new VideoOptions();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The class lock is taken only while no parser exists, and the inner check stops a second
        // one from being built.
        if (PARSER == null) {
          Class clazz = VideoOptions.class;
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
    registerDefaultInstance(VideoOptions.class, DEFAULT_INSTANCE);
  }
  
  public static void setMetadata(VideoOptions paramVideoOptions, ProtoBuilder paramProtoBuilder) {
    // Stores the builder's built message as playerSettings_ and sets bit 0x400; the cast assumes
    // the builder holds PlayerSettings.
    paramVideoOptions.playerSettings_ = (PlayerSettings)(GeneratedMessageLite)paramProtoBuilder.build();
    paramVideoOptions.bitField0_ |= 0x400;
  }
}
