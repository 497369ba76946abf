package app.core.report;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 工作线程
 */
public class WorkerHandlers {
    private static volatile HandlerThread workerThread;
    private static volatile Handler workerHandler;

    /**
     * 获得默认worker thread.
     */
    public static HandlerThread getWorkerThread() {
        // 双重校验锁定
        // The handler is checked, as it is set last: a caller that sees it sees a started thread.
        if (workerHandler == null) {
            // Locking on the class means only one thread is started even when several callers race
            // past the first null check.
            synchronized (WorkerHandlers.class) {
                if (workerThread == null) {
                    workerThread = new HandlerThread("default_npth_thread");
                    workerThread.start();
                    // The handler is created inside the same lock, so it is always bound to this
                    // thread's looper.
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        return workerThread;
    }

    /**
     * 获得默认worker handler
     */
    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            getWorkerThread();
        }
        return workerHandler;
    }
}
