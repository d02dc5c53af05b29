/*
 * One callback shape for all request tasks, so ApiConfig.execute can start any of them the same
 * way.
 */
package org.eldatia.mintlib;

/**
 * A request task. ApiConfig calls it with code 1 when the request may go ahead; any other code
 * is an error that the task hands on to its callback.
 */
public interface ErrorListener {
    void onError(int code, String message);
}
