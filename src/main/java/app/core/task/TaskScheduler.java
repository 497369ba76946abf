/*
 * Builds a fixed list of delayed tasks on the given handler and starts them together. The list
 * holds one DeviceIdTask, which runs at once and retries every 15,000 ms.
 */
package app.core.task;

import app.core.ErrorReporter;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时任务调度管理类
 */
public final class TaskScheduler {

    private List<DelayedTask> tasks = new ArrayList<>(3);

    private TaskScheduler(Handler handler, Context context) {
        tasks.add(new DeviceIdTask(handler, 0, 15 * 1000));
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void executeAll() {
        ErrorReporter.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            try {
                task.start();
            } catch (Throwable t) {
                // A task that throws while being posted is skipped, so the remaining tasks still
                // start.
                continue;
            }
        }
    }
}
