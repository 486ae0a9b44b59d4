package com.google.wear.links.viewer.io;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Creates {@link Request} objects for native code.
 */
@UsedByNative
public interface RequestHandler {
  /**
   * Returns true if the given scheme is supported by this handler.
   */
  @UsedByNative
  public boolean canHandleScheme(String schemeName);

  /**
   * Returns a new Request object for the given method and url.
   * @param method The request method
   * @param url The url being requested
   * @return A {@link Request} instance holding the necessary information to execute this request
   */
  @UsedByNative
  public Request createRequest(String method, String url);
}
