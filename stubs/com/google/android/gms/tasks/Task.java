// Stand-in for com.google.android.gms.tasks.Task (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** The outcome of an asynchronous operation: pending, then successful with a result or failed. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(Runnable::run, listener);
    }

    /** A task that completes with the continuation's task once this one completes. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletion<R> next = new TaskCompletion<>();
        addOnCompleteListener(executor, done -> {
            try {
                Task<R> inner = continuation.then(done);
                if (inner == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    inner.addOnCompleteListener(Runnable::run, next::completeFrom);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(Runnable::run, continuation);
    }

    /** A task that runs the continuation after this one succeeds; a failure passes through. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        return continueWithTask(executor, done -> {
            if (!done.isSuccessful()) {
                TaskCompletion<R> failed = new TaskCompletion<>();
                failed.setException(done.getException());
                return failed;
            }
            return continuation.then(done.getResult());
        });
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(Runnable::run, continuation);
    }
}
