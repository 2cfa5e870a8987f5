// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

/** Runs after a task succeeds and starts the next task from its result. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
