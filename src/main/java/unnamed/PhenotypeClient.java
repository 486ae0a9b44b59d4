/*
 * GoogleApi client bound to Phenotype.API, with no options and the default settings.
 */
package unnamed;

import android.content.Context;

public final class PhenotypeClient
  extends GoogleApi
{
  PhenotypeClient(Context paramContext)
  {
    super(paramContext, Phenotype.API, null, GoogleApiSettings.DEFAULT);
  }
}
