package unnamed;

final class DisplayQualityConverter
    implements EnumLiteConverter {
  @Override
  public final Object convert(Object arg) {
    DisplayQuality enumLite = DisplayQuality.fromNumber(((Integer) arg).intValue());
    return enumLite == null ? DisplayQuality.UNKNOWN_DISPLAY_QUALITY : enumLite;
  }
}
