package com.galrifen.duvanska.rs.database.remote.model;

import com.galrifen.duvanska.rs.fragment.Error;

/**
 * Result of an asynchronous repository call. Exactly one of the two methods is called, on the
 * main thread.
 */
public interface ModelCallback<T> {

    void onResult(T result);

    void onError(Error error);
}
