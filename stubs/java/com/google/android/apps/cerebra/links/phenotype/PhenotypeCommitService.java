// Stand-in for the Play-services flag service's commit job (Phenotype): it schedules nothing, as no flag service is here.
package com.google.android.apps.cerebra.links.phenotype;

import android.content.Context;

public final class PhenotypeCommitService {

  /** What the app asks the flag service to do. */
  public enum IntentType {
    REGISTER_SYNC
  }

  private PhenotypeCommitService() {}

  public static void schedule(Context context, IntentType type) {}
}
