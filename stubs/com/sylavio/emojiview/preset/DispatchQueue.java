package com.sylavio.emojiview.preset;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the emoji library's worker thread (AXEmojiView preset): work posted to handler runs
 * off the main thread; readyLatch opens once handler is set.
 */
public final class DispatchQueue extends HandlerThread {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public volatile Handler handler;

    public DispatchQueue() {
        super("EmojiDispatchQueue");
        start();
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper());
        readyLatch.countDown();
    }
}
