// Stand-in for com.google.android.gms.tasks.Continuation (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

/** Runs once a task is complete, whatever its outcome, and makes the next value from it. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
