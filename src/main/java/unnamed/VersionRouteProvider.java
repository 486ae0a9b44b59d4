// The "version" call route of PhotosApiContentProvider: answers LinkUriParser.createArgs(), the API version.
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;

public final class VersionRouteProvider implements PhotosApiContentProvider.CallRoute {
  private final LinkUriParser parser;

  /**
   * Private, so instances come only from create(), which supplies a new LinkUriParser.
   */
  private VersionRouteProvider(LinkUriParser parser) {
    this.parser = parser;
  }

  public static VersionRouteProvider create() {
    return new VersionRouteProvider(new LinkUriParser());
  }

  @Override
  public Bundle call(String arg, Bundle extras) {
    // Both arg and extras are ignored, so every call returns whatever Bundle the parser's
    // createArgs() produces.
    return parser.createArgs();
  }
}
