/*
 * Turns an asynchronous service binding into a blocking call: the connection callback puts the
 * delivered binder into a one-slot queue, and awaitBinder waits until it arrives.
 */
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderFuture implements ServiceConnection {
    /**
     * Set by the first awaitBinder call, so any later call throws IllegalStateException and the
     * binder can be collected only once.
     */
    public boolean taken;
    public final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

    public BinderFuture() {
    }

    public final IBinder awaitBinder() throws Exception {
        if (this.taken) {
            throw new IllegalStateException();
        } else {
            this.taken = true;
            // Blocks until onServiceConnected delivers, so calling this on the thread that runs
            // that callback would wait forever.
            return this.queue.take();
        }
    }

    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        try {
            // If put is interrupted, the stack trace is printed and this binder is dropped.
            this.queue.put(iBinder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
    }
}
