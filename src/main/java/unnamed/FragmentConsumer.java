/*
 * Callback interface whose one method is handed a FamiliarFaceSettingsFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

/** Receives a {@link FamiliarFaceSettingsFragment}. */
public interface FragmentConsumer {

  void inject(FamiliarFaceSettingsFragment fragment);
}
