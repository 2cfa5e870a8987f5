// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

/** Thrown by getResult of a failed task, wrapping its failure. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
