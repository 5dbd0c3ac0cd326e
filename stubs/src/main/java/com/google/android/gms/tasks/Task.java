// Stand-in for Google Play services Tasks (not served here): an already finished task; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {
  private final TResult result;
  private final Exception exception;

  Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public boolean isComplete() {
    return true;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  /** Throws (wrapping the failure) when the task failed. */
  public TResult getResult() {
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  public Exception getException() {
    return exception;
  }

  /** Posts the listener to the main looper. */
  public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    return this;
  }

  /** Posts the listener to the main looper, only if the task failed. */
  public Task<TResult> addOnFailureListener(OnFailureListener listener) {
    if (exception != null) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
    }
    return this;
  }
}
