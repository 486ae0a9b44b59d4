// Stand-in for Google Play services' Tasks API (outside code): listener for a task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
