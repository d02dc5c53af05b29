/*
 * Shared single-thread executor, so submitted tasks run one at a time in submission order.
 */
package app.usage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor {
	
    public static AsyncExecutor instance = new AsyncExecutor();


    public final ExecutorService executor = Executors.newSingleThreadExecutor();

}
