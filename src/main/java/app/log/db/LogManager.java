/*
 * A process-wide singleton that owns the writable log database and the LogTable used to write and
 * query it. open has to run first, because until then insert does nothing and contains returns
 * false, both finding a null table. All three methods synchronize on the instance.
 */
package app.log.db;

import app.core.ErrorReporter;
import app.log.db.model.LogRecord;
import app.log.db.table.LogTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LogManager {


    private LogManager() {
    }

    /**
     * Double-checked locking, where the volatile field makes the built instance visible to other
     * threads.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            synchronized (LogManager.class) {
                if (instance == null) {
                    instance = new LogManager();
                }
            }
        }
        return instance;
    }

    public synchronized void insert(LogRecord record) {
        if (this.table != null) {
            this.table.insert(database, record);
        }
    }

    public synchronized void open(Context context) {
        try {
            LogDbHelper logDbHelper = new LogDbHelper(context);
            database = logDbHelper.getWritableDatabase();
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
        // Set even when opening failed, so later calls pass a null database and DbTable.insert
        // returns at once.
        table = new LogTable();
    }


    public synchronized boolean contains(String key) {
        if (table != null) {
            return table.contains(database, key);
        }
        return false;
    }

    private SQLiteDatabase database;
    private LogTable table;

    private static volatile LogManager instance;

}
