/*
 * Lazily creates one process-wide manager that builds the API, default and delayed pools from
 * ThreadPools and sends submitted tasks to the API pool. The pools are kept in static volatile
 * fields that the private constructor assigns, so they exist only after getInstance has been
 * called once.
 */
package executor.pool;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池管理类
 */
public class ThreadPoolManager {

    private static volatile ThreadPoolExecutor defaultPool;
    private static volatile ScheduledExecutorService delayPool;
    private static volatile ThreadPoolExecutor apiPool;
    private static volatile ThreadPoolManager instance;
    private static final ConcurrentHashMap<String,PriorityTask> taskMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String,PriorityTask> pendingMap = new ConcurrentHashMap<>();

    private ThreadPoolManager(){
        apiPool = ThreadPools.newApiPool();
        defaultPool = ThreadPools.newDefaultPool();
        delayPool = ThreadPools.newDelayPool();
    }

    public static ThreadPoolManager getInstance(){
        if(instance == null){
            // Double-checked locking: the volatile field and the second null check inside the lock
            // make the constructor, and so pool creation, run once even when the first calls are
            // concurrent.
            synchronized (ThreadPoolManager.class){
                if(instance == null){
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(PriorityTask task){
        // Null is rejected here with IllegalArgumentException rather than being handed to the
        // pool.
        if(task == null){
            throw  new IllegalArgumentException("param is not be null");
        }
        if(apiPool != null){
            apiPool.execute(task);
        }
    }
}
