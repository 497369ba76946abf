/*
 * Collects bit flags in one static value shared by all callers, OR-ing each new flag in with
 * compare-and-set.
 */
package app.core.report;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * 累计的标志，CAS检测
 *
 */

public class FlagAccumulator {
    /**
     * 累计的标志, 开始为0x0
     */
    private static final AtomicReference<Long> flags = new AtomicReference<>(0x0L);

    /**
     * 设置新的标志
     */
    public static void addFlags(long newFlag) {
        // After five failed compare-and-set attempts the flag is not added.
        for (int i = 0; i < 5; i++) {
            Long oldFlags = flags.get();
            long newFlags = oldFlags | newFlag;
            if (flags.compareAndSet(oldFlags, newFlags)) {
                break;
            }
        }
    }

}
