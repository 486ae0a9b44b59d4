// Stand-in for the app's native geofence matcher (its C++ library is not available): tests a point against the regions
// of the boundaries data (raw resource "boundaries"): UTF-8 text, one region per line as "latitude,longitude"
// vertices separated by spaces, lines starting with '#' ignored.
package com.google.android.apps.cerebra.links.compliance;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class GeofenceMatcher {
  public GeofenceMatcher() {}

  /** Whether (latitude, longitude) lies inside one of the boundaries' regions. */
  public boolean nativeIsMatch(ByteBuffer boundaries, double latitude, double longitude) {
    ByteBuffer data = boundaries.duplicate();
    byte[] bytes = new byte[data.remaining()];
    data.get(bytes);
    for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      String[] vertices = line.split("\\s+");
      double[] lat = new double[vertices.length];
      double[] lng = new double[vertices.length];
      for (int i = 0; i < vertices.length; i++) {
        String[] point = vertices[i].split(",");
        lat[i] = Double.parseDouble(point[0]);
        lng[i] = Double.parseDouble(point[1]);
      }
      if (contains(lat, lng, latitude, longitude)) {
        return true;
      }
    }
    return false;
  }

  /** Ray casting: a ray from the point crosses the region's edges an odd number of times when the point is inside. */
  private static boolean contains(double[] lat, double[] lng, double latitude, double longitude) {
    boolean inside = false;
    for (int i = 0, j = lat.length - 1; i < lat.length; j = i++) {
      if ((lat[i] > latitude) != (lat[j] > latitude)
          && longitude < (lng[j] - lng[i]) * (latitude - lat[i]) / (lat[j] - lat[i]) + lng[i]) {
        inside = !inside;
      }
    }
    return inside;
  }
}
