/*
 * Creates non-daemon worker threads named from a per-factory prefix plus a running counter, and
 * sets their priority from the Priority given at construction. A static counter shared by all
 * factories numbers each factory once, in its constructor, while an instance counter numbers the
 * threads one factory makes, so names stay distinct across pools.
 */
package executor.pool;

import android.text.TextUtils;

import com.bytedance.sdk.component.v.jk.e;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工厂
 */
public class NamedThreadFactory  implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final Priority priority;

    /**
     *
     * @param priority  线程优先级
     * @param namePrefix  线程前缀
     */
    NamedThreadFactory(Priority priority, String namePrefix) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager != null) ? securityManager.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        if(TextUtils.isEmpty(namePrefix)){
            this.namePrefix = "ttdefault-" + poolNumber.getAndIncrement() + "-thread-";
        }else{
            this.namePrefix = namePrefix + poolNumber.getAndIncrement() +"-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        // With prefix "tt-api-thread-" and pool number 2, the first two threads are named
        // tt-api-thread-2-thread-1 and tt-api-thread-2-thread-2.
        Thread t = new e(group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
        if (t.isDaemon())
            t.setDaemon(false);
        // LOW gets MIN_PRIORITY; for any other or a null priority, a thread already at
        // NORM_PRIORITY keeps it and any other thread is set to 3.
        if(priority != null && priority.getValue() == Priority.LOW.getValue()){
            t.setPriority(Thread.MIN_PRIORITY);
        }else{
            if (t.getPriority() != Thread.NORM_PRIORITY){
                t.setPriority(3);
            }else{
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return t;
    }
}
