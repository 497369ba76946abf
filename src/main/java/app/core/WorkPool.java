package app.core;

import app.core.report.WorkerHandlers;

/**
 * Runs tasks off the caller's thread, on the shared worker thread.
 */
public final class WorkPool {

    public static void execute(Runnable task) {
        WorkerHandlers.getWorkerHandler().post(task);
    }
}
