// Stand-in for com.bytedance.sdk.component.v.jk_2, an outside package; hands on to java.util.concurrent.
package com.bytedance.sdk.component.v;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates scheduled executors.
 */
public class jk_2 {

    /**
     * A single-thread scheduled executor whose thread comes from threadFactory.
     */
    public static ScheduledExecutorService e(ThreadFactory threadFactory) {
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }
}
