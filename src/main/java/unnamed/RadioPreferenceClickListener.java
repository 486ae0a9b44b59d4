// Click listener of the radio rows in RadioPreferenceFragment: confirms through the auto-save gate, then selects and saves.
package unnamed;

import android.preference.Preference;

import com.google.android.apps.cerebra.links.settings.widget.RadioPreference;
import com.google.android.apps.cerebra.links.settings.widget.RadioPreferenceFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class RadioPreferenceClickListener implements Preference.OnPreferenceClickListener {
  private final RadioPreferenceFragment fragment;

  public RadioPreferenceClickListener(RadioPreferenceFragment fragment) {
    this.fragment = fragment;
  }

  /** A click on the row already selected does nothing; a refused confirmation keeps the old row. */
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    final RadioPreference clicked = (RadioPreference) preference;
    if (clicked == fragment.selectedPreference) {
      return true;
    }
    // The screen key names the setting being changed; the returned future carries the confirmation
    // answer.
    ListenableFuture confirmed =
        fragment.settingsListener.checkAndConfirmSave(fragment.getPreferenceScreen().getKey(), clicked.value);
    Futures.addCallback(confirmed, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Only Boolean.TRUE commits the change, with the row selected before its value is saved;
        // false or a null result leaves the previous row selected and nothing saved.
        if (Boolean.TRUE.equals(result)) {
          fragment.selectPreference(clicked);
          fragment.saveValue(clicked.value);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // A failed confirmation is only logged, so the selection and the stored value stay as they
        // were.
        L.e("links.settings.rpfrag", t, "Could not confirm the new value %s", clicked.value);
      }
    }, MoreExecutors.directExecutor());
    // The click counts as handled at once, even though the selection changes later, when the
    // future completes.
    return true;
  }
}
