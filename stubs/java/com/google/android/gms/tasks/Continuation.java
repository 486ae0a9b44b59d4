// Stand-in for Google Play services' Tasks API (outside code): work run on a task's outcome.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
