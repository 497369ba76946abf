/*
 * Tests LogManager, a process-wide singleton backed by SQLite, and DbTable. An insert made before
 * open is not found afterwards, while one made after open is. A table whose column definitions are
 * empty fails to create, and that failure reaches the caller as a RuntimeException.
 */
package app.log.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.log.db.model.LogRecord;
import app.log.db.table.DbTable;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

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

    @Test
    public void failedTableCreationReachesTheCaller() {
        // With no column definitions the CREATE TABLE has no columns, which SQLite rejects.
        DbTable<String> noColumns = new DbTable<String>("empty") {
            protected HashMap<String, String> columnDefinitions() { return new HashMap<>(); }
            protected ContentValues toContentValues(String value) { return new ContentValues(); }
        };
        // A null path makes an in-memory database, so nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        assertThrows(RuntimeException.class, () -> noColumns.createTable(db));
    }
}
