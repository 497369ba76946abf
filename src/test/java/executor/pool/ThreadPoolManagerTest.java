/*
 * Checks that ThreadPoolManager's shared instance runs queued tasks on its API threads in
 * descending Priority order, and that it refuses a null task with IllegalArgumentException. The
 * ordering test blocks every core thread so that later tasks must queue, then frees one thread to
 * drain the queue. Three latches drive the test: one marks that every thread has started, one
 * frees the first thread, and one marks that the queued tasks are done.
 */
package executor.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolManagerTest {

    /**
     * Wraps a Runnable as a PriorityTask with a fixed priority, so the queue can order it by
     * priority alone.
     */
    private static PriorityTask task(Priority priority, Runnable body) {
        return new PriorityTask() {
            @Override
            public Priority getPriority() {
                return priority;
            }

            @Override
            public void run() {
                body.run();
            }
        };
    }

    /**
     * Waits at most ten seconds and ignores whether the latch opened. On interrupt it sets the
     * thread's interrupt flag again, so the blocking task ends.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void runsQueuedTasksHighestPriorityFirstOnApiThreads() throws Exception {
        ThreadPoolManager manager = ThreadPoolManager.getInstance();
        int threads = ThreadPools.newApiPool().getCorePoolSize();
        CountDownLatch started = new CountDownLatch(threads);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(3);
        List<Priority> order = Collections.synchronizedList(new ArrayList<>());
        List<String> names = Collections.synchronizedList(new ArrayList<>());

        // Occupy every core thread. Only one is released early, so a single thread drains the
        // queue and the run order is the queue order.
        for (int i = 0; i < threads; i++) {
            // Thread 0 waits on release. The others wait on done, which opens only after all three
            // queued tasks have run, so they never take queued work.
            CountDownLatch gate = i == 0 ? release : done;
            manager.execute(task(Priority.NORMAL, () -> {
                started.countDown();
                await(gate);
            }));
        }
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // The tasks are submitted out of priority order, so running them in arrival order would
        // fail the assertion below.
        for (Priority priority : new Priority[]{Priority.LOW, Priority.HIGHT, Priority.NORMAL}) {
            manager.execute(task(priority, () -> {
                order.add(priority);
                names.add(Thread.currentThread().getName());
                done.countDown();
            }));
        }
        release.countDown();

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(Priority.HIGHT, Priority.NORMAL, Priority.LOW), order);
        for (String name : names) {
            assertTrue(name, name.startsWith("tt-api-thread-"));
        }
    }

    @Test
    public void rejectsNullTask() {
        assertThrows(IllegalArgumentException.class, () -> ThreadPoolManager.getInstance().execute(null));
    }
}
