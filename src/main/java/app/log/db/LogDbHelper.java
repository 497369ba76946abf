/*
 * Opens a SQLite database whose one table is created by LogTable the first time the file is made,
 * and at schema version 1 there is nothing to upgrade.
 */
package app.log.db;

import app.log.db.table.LogTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.j_2;

public class LogDbHelper extends SQLiteOpenHelper {

    public LogDbHelper(@Nullable Context context) {
        // The context passes through j_2 before reaching SQLiteOpenHelper, with the file name and
        // version fixed here.
        super(new j_2(context), "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new LogTable().createTable(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
