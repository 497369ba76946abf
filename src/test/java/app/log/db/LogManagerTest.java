package app.log.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.log.db.model.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {

    @Test
    public void containsOnlyKeysInsertedAfterOpen() {
        LogManager manager = LogManager.getInstance();
        // LogManager is a process-wide singleton, so "before open" can only be checked here.
        manager.insert(new LogRecord("before-open", 1L));

        manager.open(RuntimeEnvironment.getApplication());
        manager.insert(new LogRecord("key", System.currentTimeMillis()));

        assertTrue(manager.contains("key"));
        assertFalse(manager.contains("before-open"));
    }
}
