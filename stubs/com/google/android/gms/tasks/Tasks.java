// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services tasks, outside library).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes tasks: already finished ones, ones run on an executor, and ones that wait for others. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletion<T> task = new TaskCompletion<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletion<T> task = new TaskCompletion<>();
        // Because a null exception becomes an IllegalStateException in TaskCompletion, this gives
        // a failed task, where Play services throws a NullPointerException.
        task.setException(e);
        return task;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletion<T> task = new TaskCompletion<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Completes, always successfully, once every given task has completed; gives them back in order. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(tasks == null ? Collections.<Task<?>>emptyList() : Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(List<? extends Task<?>> tasks) {
        List<Task<?>> all = new ArrayList<>();
        for (Task<?> t : tasks) {
            // This stub skips null tasks, while Play services' Tasks throws a NullPointerException
            // when given one.
            if (t != null) all.add(t);
        }
        TaskCompletion<List<Task<?>>> done = new TaskCompletion<>();
        if (all.isEmpty()) {
            done.setResult(all);
            return done;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            listen(t, () -> {
                if (left.decrementAndGet() == 0) done.setResult(all);
            });
        }
        return done;
    }

    private static <T> void listen(Task<T> task, Runnable onDone) {
        task.addOnCompleteListener(Runnable::run, t -> onDone.run());
    }
}
