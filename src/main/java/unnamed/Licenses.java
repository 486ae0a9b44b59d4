// Reads the bundled third-party licences from raw resources.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the bundled licences: raw resource "third_party_license_metadata" holds one line per library,
 * "offset:length name", giving the span of that library's text in raw resource "third_party_licenses".
 */
public final class Licenses {
  private Licenses() {}

  /** Sorted by library name; empty when the app bundles no licence metadata. */
  public static List<License> getLicenses(Context context) {
    List<License> licenses = new ArrayList<>();
    String metadata = readRaw(context, "third_party_license_metadata", 0, -1);
    if (metadata == null) {
      return licenses;
    }
    for (String line : metadata.split("\n")) {
      int colon = line.indexOf(':');
      int space = line.indexOf(' ', colon);
      if (colon <= 0 || space <= colon) {
        continue;
      }
      licenses.add(new License(line.substring(space + 1).trim(),
          Long.parseLong(line.substring(0, colon)),
          Integer.parseInt(line.substring(colon + 1, space))));
    }
    Collections.sort(licenses);
    return licenses;
  }

  /** The licence's text, or null when it cannot be read. */
  public static String getLicenseText(Context context, License license) {
    return readRaw(context, "third_party_licenses", license.licenseOffset, license.licenseLength);
  }

  /** length -1 reads to the end. */
  private static String readRaw(Context context, String name, long offset, int length) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(name, "raw", context.getPackageName());
    if (id == 0) {
      return null;
    }
    try (InputStream in = resources.openRawResource(id)) {
      if (in.skip(offset) != offset) {
        return null;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int remaining = length < 0 ? Integer.MAX_VALUE : length;
      int n;
      while (remaining > 0 && (n = in.read(buffer, 0, Math.min(buffer.length, remaining))) != -1) {
        out.write(buffer, 0, n);
        remaining -= n;
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    } catch (IOException | Resources.NotFoundException e) {
      return null;
    }
  }
}
