/*
 * Stand-in for the Google Play services location API, written for this project: the device has no
 * Play services app under Robolectric, so this answers from the platform LocationManager instead.
 * Only the members the app calls are here.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * An already finished task: its listeners are called on the main thread, as Play services does.
 */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The stand-in's tasks are finished with a result, so they are always successful.
     */
    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }
}
