package com.google.android.apps.cerebra.links.snackbar;

import android.support.design.widget.Snackbar;
import android.view.View;

import javax.inject.Inject;

import unnamed.ResourceHelper;
import unnamed.SnackbarWrapper;
import com.google.common.base.Preconditions;

/**
 * The {@code SnackbarManager} is an object used to launch {@link Snackbar}s. If view is unset,
 * {@code make} methods will raise an exception.
 */
public class SnackbarManager {
  public View view;
  @Inject
  public ResourceHelper res;

  @Inject
  public SnackbarManager() { }

  public final SnackbarWrapper make(String text, int length) {
    // view must be assigned before any snackbar is shown.
    Preconditions.checkNotNull(view);
    // length is passed straight to Snackbar.make, so it takes Snackbar duration values.
    SnackbarWrapper snackbarWrapper = new SnackbarWrapper(Snackbar.make(view, text, length));
    // res is field-injected; when it is null the snackbar keeps its default action text color.
    if (res != null) {
      // Color resource used for the snackbar action text.
      int actionColor = res.getColor(2131492889);
      snackbarWrapper.snackbar.setActionTextColor(actionColor);
    }
    return snackbarWrapper;
  }
}
