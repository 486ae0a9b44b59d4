/*
 * Converts a boxed Integer to DisplayQuality, mapping unrecognized numbers such as 7 to
 * UNKNOWN_DISPLAY_QUALITY instead of null.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;

final class DisplayQualityConverter
    implements Converter {
  @Override
  public final Object convert(Object arg) {
    DisplayQuality enumLite = DisplayQuality.fromNumber(((Integer) arg).intValue());
    return enumLite == null ? DisplayQuality.UNKNOWN_DISPLAY_QUALITY : enumLite;
  }
}
