/*
 * Builds the executors ThreadPoolManager uses: two pools that take tasks from priority queues,
 * with threads from NamedThreadFactory, and one scheduled executor with low-priority threads. Both
 * pool sizes equal half the processor count plus one, but at least 4: 8 processors give 5, while 4
 * processors give 3, raised to 4. Each queue is a static unbounded PriorityBlockingQueue, so every
 * pool made by repeated calls to the same method shares it. Its elements must be Comparable, which
 * PriorityTask provides, and it hands out the highest-priority task first.
 */
package executor.pool;

import com.bytedance.sdk.component.v.jk.jk;
import com.bytedance.sdk.component.v.jk_2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提供创建ThreadPool 实例顾虑
 */
public class ThreadPools {

    //  Runtime.getRuntime().availableProcessors() 返回可用处理器的Java 虚拟机的数量
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 默认的API 请求线程池的seize
    private static final int API_POOL_SIZE = (CPU_COUNT / 2 + 1 < 4) ? 4 : (CPU_COUNT / 2 + 1);
    // 默认线程池大小
    private static final int DEFAULT_POOL_SIZE = (CPU_COUNT / 2 + 1 >= 4) ? (CPU_COUNT / 2 + 1) : 4;

    // api 队列
    private static final PriorityBlockingQueue<Runnable> apiQueue = new PriorityBlockingQueue<>();
    // 默认队列
    private static final PriorityBlockingQueue<Runnable> defaultQueue = new PriorityBlockingQueue<>();


    /**
     * ThreadPoolExecutor 构造方法参数解释
     * corePoolSize:线程池的基本大小(核心线程数)。当提交一个任务到线程池时，线程池会创建一个线程来执行任务，即使其他空闲的基本线程能够执行新任务也会创建线程，等到需要执行的任务数大于线程池基本大小时就不再创建。如果调用了线程池的prestartAllCoreThreads方法，线程池会提前创建并启动所有基本线程。
     * maximumPoolSize:线程池允许创建的最大线程数。如果队列满了,并且已创建的线程数小于最大线程数，则线程池会再创建新的线程执行任务。值得注意的是如果使用了无界的任务队列这个参数就没什么效果。
     * keepAliveTime:线程空闲后的存活时间。默认情况下，该参数只有在线程数大于corePoolSize时才会生效。可以通过调用 ThreadPoolExecutor.allowCoreThreadTimeOut(boolean) 让该参数线程数小于corePoolSize时也生效
     * unit:keepAliveTime 参数的时间单位。常用的有：TimeUnit.MILLISECONDS(毫秒)、TimeUnit.SECONDS（秒）、TimeUnit.MINUTES（分）
     * workQueue:用来保存等待被执行的任务的阻塞队列。
     * threadFactory:它是ThreadFactory类型的变量，用来创建新线程。默认使用Executors.defaultThreadFactory() 来创建线程。使用默认的ThreadFactory来创建线程时，会使新创建的线程具有相同的NORM_PRIORITY优先级并且是非守护线程，同时也设置了线程的名称。
     * handler:线程池的饱和策略。当阻塞队列满了，并且没有空闲的工作线程，如果继续提交任务，必须采取一种策略处理该任务，默认使用 ThreadPoolExecutor.AbortPolicy ，它将抛出 RejectedExecutionException 异常来拒绝新任务。线程池提供了几种可选的饱和策略：
     *
     *     ThreadPoolExecutor.AbortPolicy ： 抛出 RejectedExecutionException 异常来拒绝新任务
     *     ThreadPoolExecutor.CallerRunsPolicy ： 只要线程池没有关闭,就用调用线程（提交任务给线程池的线程）来执行该任务。这种策略会使新任务的提交速度变慢，并且会大概率导致部分新提交的任务永远没有机会执行。
     *     ThreadPoolExecutor.DiscardPolicy ： 不能执行的任务（即新提交的任务）将被丢弃
     *     ThreadPoolExecutor.DiscardOldestPolicy ： 如果任务执行器没有关闭，则丢弃工作队列中最旧的一个（最近最少使用策略）任务,然后重新提交新任务。
     */
    public static ThreadPoolExecutor newDefaultPool(){
        // The same size is passed as core and maximum, asking for a fixed thread count, with
        // NORMAL-priority threads draining the shared defaultQueue.
        return new jk(DEFAULT_POOL_SIZE,DEFAULT_POOL_SIZE,1L, TimeUnit.SECONDS, defaultQueue,new NamedThreadFactory(Priority.NORMAL,"tt-default-thread-"));
    }

    public static ScheduledExecutorService newDelayPool(){
        // LOW makes the factory give these threads MIN_PRIORITY.
        return jk_2.e(new NamedThreadFactory(Priority.LOW,"tt-delay-thread-"));
    }

    public static ThreadPoolExecutor newApiPool(){
        // Same construction as the default pool, but draining apiQueue and naming its threads with
        // the api prefix.
        return new jk(API_POOL_SIZE,API_POOL_SIZE,1L, TimeUnit.SECONDS, apiQueue,new NamedThreadFactory(Priority.NORMAL,"tt-api-thread-"));
    }
}
