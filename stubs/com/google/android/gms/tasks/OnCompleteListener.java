// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

/** Told when a task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
