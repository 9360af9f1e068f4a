// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served here).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The finished result of an operation done by a stand-in: a result on success or an exception
 * on failure. Listeners are called on the main looper, after the code that added them has run;
 * each add method returns the task for chaining.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    /** Successful when exception is null. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Returns null on failure; Play services throws RuntimeExecutionException instead.
     */
    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            post(() -> listener.onFailure(exception));
        }
        return this;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
