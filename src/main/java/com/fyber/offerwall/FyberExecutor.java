/*
 * Fixed-size thread pool with twice the processor count plus one threads and an unbounded task
 * queue. Its threads are named FyberExecutorThread and drop to background priority before they run
 * their task.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FyberExecutor extends ThreadPoolExecutor {
    /**
     * For example, 4 processors give 4 * 2 + 1 = 9 threads.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public FyberExecutor() {
        // Core and maximum sizes are equal, so the zero keep-alive never shrinks the pool. The
        // unbounded queue holds surplus tasks instead of rejecting them.
        super(poolSize, poolSize, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new FyberThreadFactory());

    }

    public static final class FyberThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(@NonNull final Runnable r) {
            return new FyberThread(r);
        }
    }

    public static final class FyberThread extends Thread {
        public FyberThread(final Runnable target) {
            super(target);
            setName("FyberExecutorThread");
        }

        @Override
        public final void run() {
            // Set inside run because setThreadPriority without a thread id changes the calling
            // thread, which here is the pool thread itself.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
