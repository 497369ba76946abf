// Stand-in for com.bytedance.sdk.component.v.jk.jk, an outside package; a plain ThreadPoolExecutor.
package com.bytedance.sdk.component.v.jk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor built with the given sizes, keep-alive, queue and thread factory.
 */
public class jk extends ThreadPoolExecutor {

    public jk(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
              BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
