/*
 * Callback for a task's result that may throw IOException to its caller.
 */
package com.galrifen.duvanska.rs;

import java.io.IOException;

public interface AsyncTaskCompleteListener<T> {

    void onTaskComplete(T result) throws IOException;
}
