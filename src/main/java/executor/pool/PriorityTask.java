/*
 * Base for runnable tasks that order themselves in a priority queue by the value of their
 * Priority, which is NORMAL unless a subclass overrides getPriority.
 */
package executor.pool;

import java.util.UUID;

/**
 * 支持优先级队列的任务类
 */
public abstract class PriorityTask implements Comparable , Runnable {
    private Priority priority = Priority.NORMAL;
    // 属性
    private String uniqueKey = UUID.randomUUID().toString() + "-" +System.nanoTime();

    public PriorityTask() {
        super();
    }

    public int comparePriority(PriorityTask another) {
        int ret = 0;
        // Reverses natural order so a larger value sorts first: HIGHT(3) against LOW(1) gives -1,
        // putting HIGHT at the queue head; equal values give 0.
        if (this.getPriority().getValue() < another.getPriority().getValue()) {
            ret = 1;// 后来的任务如果优先级高，则排到前面去，队列中注意先出列
        } else if (this.getPriority().getValue() > another.getPriority().getValue()) {
            ret = -1;
        }
        return ret;
    }


    public Priority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException if the other element is not a PriorityTask.
        return comparePriority((PriorityTask) another);
    }

}
