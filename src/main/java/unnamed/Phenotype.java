/*
 * Holds the static Api descriptor for Phenotype, builds clients for it, and maps a name to a
 * content URI under a fixed prefix.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class Phenotype
{
  private static final ClientBuilder CLIENT_BUILDER = new PhenotypeClientBuilder();
  private static final ClientOptions CLIENT_OPTIONS = new ClientOptions((byte)0);
  @Deprecated
  public static final Api API = new Api("Phenotype.API", CLIENT_BUILDER, CLIENT_OPTIONS);
  
  public static PhenotypeClient getClient(Context paramContext)
  {
    return new PhenotypeClient(paramContext);
  }
  
  public static Uri buildUri(String paramString)
  {
    // The name is URI-encoded and appended to the prefix, so "a b" becomes the prefix followed by
    // "a%20b"; an empty name yields the bare prefix.
    String str1 = String.valueOf(Uri.encode(paramString));
    String str2;
    if (str1.length() != 0) {
      str2 = "content://com.google.android.gms.phenotype/".concat(str1);
    } else {
      str2 = new String("content://com.google.android.gms.phenotype/");
    }
    return Uri.parse(str2);
  }
  
  /**
   * Static initializers run in textual order, so API is already built when PhenotypeInit is
   * constructed.
   */
  static
  {
    new PhenotypeInit();
  }
}
