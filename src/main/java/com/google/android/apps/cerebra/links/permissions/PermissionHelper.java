// Asks the user for runtime permissions on behalf of an activity and reports the answer as a future.
package com.google.android.apps.cerebra.links.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class PermissionHelper {
  private static final String FRAGMENT_TAG = "links.permissions";

  private Activity host;

  /** Thrown where a permission the work needs was refused. */
  public static final class PermissionRequestFailedException extends Exception {
    public PermissionRequestFailedException() {
      super("Permission request failed");
    }
  }

  public static boolean hasPermissions(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /** The activity that asks; requests go through a headless fragment added to it. */
  public final void attach(Activity activity) {
    host = activity;
  }

  /** Completes with true when every permission is held or granted, false when one is refused. */
  public final ListenableFuture requestPermissions(String[] permissions) {
    if (hasPermissions(host, permissions)) {
      return Futures.immediateFuture(Boolean.TRUE);
    }
    FragmentManager fragmentManager = host.getFragmentManager();
    RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
      fragmentManager.executePendingTransactions();
    }
    return fragment.request(permissions);
  }

  /** Receives the answers to the requests it makes. */
  public static final class RequestFragment extends Fragment {
    private final SparseArray<SettableFuture> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    final ListenableFuture request(String[] permissions) {
      SettableFuture result = SettableFuture.create();
      int requestCode = nextRequestCode++;
      pending.put(requestCode, result);
      requestPermissions(permissions, requestCode);
      return result;
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults) {
      SettableFuture result = pending.get(requestCode);
      if (result == null) {
        return;
      }
      pending.remove(requestCode);
      // An empty answer means the request was interrupted.
      boolean granted = grantResults.length > 0;
      for (int grantResult : grantResults) {
        granted &= grantResult == PackageManager.PERMISSION_GRANTED;
      }
      result.set(granted);
    }
  }
}
