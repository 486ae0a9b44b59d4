// Stand-in for Google Play services' Tasks API (outside code): listener for a task's success.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
