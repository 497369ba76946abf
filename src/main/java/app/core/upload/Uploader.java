/*
 * Runnable posted to the shared worker handler that sends a report tagged with the app's version
 * name and then starts the scheduled tasks. startDelayed posts it only when the reporter's app
 * name matches the context's package name. If that check itself throws, the task is posted anyway.
 */
package app.core.upload;

import app.core.PackageInfoUtils;
import app.core.CoreConfig;
import app.core.ErrorReporter;
import app.core.report.ReportSender;
import app.core.report.WorkerHandlers;
import app.core.task.TaskScheduler;

import android.content.Context;

/**
 * work thread upload
 */
public final class Uploader implements Runnable {

    private Context context;

    private Uploader(Context context) {
        this.context = context;
    }

    /**
     * Runs the task without delay.
     */
    public static void start(Context context) {
        startDelayed(context, 0);
    }

    /**
     * Runs the task after the given delay.
     *
     * @param delay delayed time
     */
    public static void startDelayed(Context context, int delay) {
        try {
            if (!CoreConfig.getReporter().getAppName().equals(context.getPackageName())) {
                return;
            }
        } catch (Exception ignored) {
        }
        // The delay is in milliseconds, as Handler.postDelayed expects.
        WorkerHandlers.getWorkerHandler().postDelayed(new Uploader(context), delay);
    }

    @Override
    public void run() {
        try {
            ReportSender reportSender = new ReportSender(context);
            String version = PackageInfoUtils.getVersionName(context);
            reportSender.send(version);
        } catch (Throwable e) {
            // If reporting the send failure also throws, the tasks are started before that error
            // is rethrown, so the final start below is skipped.
            try {
                ErrorReporter.report(e);
            } catch (Throwable e1) {
                TaskScheduler taskScheduler = TaskScheduler.create(WorkerHandlers.getWorkerHandler(), context);
                taskScheduler.executeAll();
                throw e1;
            }
        }
        TaskScheduler taskScheduler = TaskScheduler.create(WorkerHandlers.getWorkerHandler(), context);
        taskScheduler.executeAll();
    }
}
