// Stand-in for the app's native geofence matcher (its C++ library is not available): every match is refused.
package com.google.android.apps.cerebra.links.compliance;

import java.nio.ByteBuffer;

public class GeofenceMatcher {
  public GeofenceMatcher() {}

  /** Whether (latitude, longitude) lies inside one of the boundaries; without the native code it throws. */
  public boolean nativeIsMatch(ByteBuffer boundaries, double latitude, double longitude) {
    throw new UnsupportedOperationException("The native geofence matcher is not available");
  }
}
