/*
 * Base for runnables posted to an Android Handler. start posts the task once after the first
 * delay, and subclasses repost themselves through postWithDelay using the interval. A delay of
 * zero or less posts the task at once instead of delaying it.
 */
package app.core.task;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {

    private final long delay;
    private final long interval;
    private Handler handler;

    DelayedTask(Handler handler, long first, long interval) {
        this.handler = handler;
        this.delay = first;
        this.interval = interval;
    }

    void postWithDelay(long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    long getInterval() {
        return interval;
    }


    void start() {
        if (getDelay() > 0) {
            handler.postDelayed(this, getDelay());
        } else {
            handler.post(this);
        }
    }

    long getDelay() {
        return delay;
    }
}
