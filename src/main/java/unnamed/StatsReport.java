// Analytics of one camera-link request (DeviceState, APP_BLUETOOTH_REQUEST): request and response type and size, outcome, duration.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatsReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public int requestCode;
  public int requestSize;
  public int responseCode;
  public int responseSize;
  public boolean success;
  public long durationMillis;
  public static final StatsReport DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    // The cases are listed out of order but mean the same as in the response messages: 0
    // initialized flag, 1 setting it, 2 message info, 3 new instance, 4 builder, 5 default
    // instance, 6 parser.
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new StatsReport();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return StatsReport.DEFAULT_INSTANCE;
      case 2:
        // Seven entries, all empty strings; unlike ShutterStatusResponse, no enum verifier is
        // among them.
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return newMessageInfo(StatsReport.DEFAULT_INSTANCE, "", objects);
      case 6:
        // The volatile PARSER is read into a local and checked again under the class lock, so one
        // parser is created and shared.
        Parser parser = StatsReport.PARSER;
        if(parser == null) {
          synchronized(StatsReport.class) {
            parser = StatsReport.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(StatsReport.DEFAULT_INSTANCE);
              StatsReport.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    // Reached for any method number outside 1 to 7, since no case covers it and the switch has no
    // default.
    throw new UnsupportedOperationException();
  }

  static {
    // The instance is made first and then registered as the default.
    StatsReport instance = new StatsReport();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(StatsReport.class, StatsReport.DEFAULT_INSTANCE);
  }

  private StatsReport() {
  }
}
