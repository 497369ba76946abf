/*
 * Base for tables that build their CREATE TABLE statement from a subclass column map and insert
 * rows turned into ContentValues. Subclasses pass the table name to the constructor and supply
 * columnDefinitions and toContentValues.
 */
package app.log.db.table;

import app.core.ErrorReporter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;

public abstract class DbTable<T> {

    protected DbTable(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Puts the autoincrement _id column first, then each map entry as name and type in HashMap
     * order: {k: TEXT} gives CREATE TABLE name (_id INTEGER PRIMARY KEY AUTOINCREMENT, k TEXT).
     */
    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("CREATE TABLE ");
            builder.append(tableName);
            builder.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            HashMap<String, String> cols = columnDefinitions();
            // A null map creates no table and raises nothing.
            if (cols == null) {
                return;
            }

            Iterator<String> keys = cols.keySet().iterator();

            while (keys.hasNext()) {
                String key = keys.next();
                builder.append(key).append(" ").append(cols.get(key)).append(",");
            }
            // Drops the comma written after the last column.
            builder.delete(builder.length() - 1, builder.length());
            builder.append(")");
            db.execSQL(builder.toString());
        } catch (Exception e) {
            // A failed statement reaches the caller, so the database is not taken as created.
            e.printStackTrace();
            throw e;
        }

    }

    protected abstract HashMap<String, String> columnDefinitions();

    protected abstract ContentValues toContentValues(T t);

    /**
     * A null database or value is ignored, insert errors go to ErrorReporter and not the caller,
     * and the returned row id is discarded.
     */
    public void insert(SQLiteDatabase database, T value) {
        if (database == null || value == null) {
            return;
        }
        try {
            database.insert(tableName, null, toContentValues(value));
        } catch (Exception exception) {
            ErrorReporter.report(exception);
        }

    }

    protected final String tableName;
    /**
     * Primary key column that createTable always declares.
     */
    protected final String idColumn = "_id";
}
