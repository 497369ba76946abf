/*
 * Stores LogRecord rows in the log_records table. It gives DbTable the column types and turns each
 * record into ContentValues, and it adds a lookup by key; the column names used in both must
 * match.
 */
package app.log.db.table;

import app.core.ErrorReporter;
import app.log.db.model.LogRecord;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

/**
 * The log table: one row per LogRecord, holding its key and the time it was written.
 */
public class LogTable extends DbTable<LogRecord> {

    /**
     * The schema, the row conversion and the key query all use these names, so renaming one
     * changes all three.
     */
    private static final String KEY_COLUMN = "log_key";
    private static final String TIME_COLUMN = "write_time";

    public LogTable() {
        super("log_records");
    }

    @Override
    protected HashMap<String, String> columnDefinitions() {
        HashMap<String, String> cols = new HashMap<>();
        cols.put(KEY_COLUMN, "TEXT");
        cols.put(TIME_COLUMN, "INTEGER");
        return cols;
    }

    @Override
    protected ContentValues toContentValues(LogRecord record) {
        ContentValues values = new ContentValues();
        values.put(KEY_COLUMN, record.getKey());
        values.put(TIME_COLUMN, record.getTime());
        return values;
    }

    /**
     * Whether a row with this key exists. Like insert, a null database gives false.
     */
    public boolean contains(SQLiteDatabase database, String key) {
        if (database == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            // Only the id column is fetched, with a limit of 1, because the result only says
            // whether a row matches. The key is bound as a query argument.
            cursor = database.query(tableName, new String[]{idColumn}, KEY_COLUMN + " = ?",
                    new String[]{key}, null, null, null, "1");
            return cursor.moveToFirst();
        } catch (Exception exception) {
            ErrorReporter.report(exception);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
