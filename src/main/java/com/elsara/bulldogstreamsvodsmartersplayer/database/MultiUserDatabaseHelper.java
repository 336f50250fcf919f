/*
 * Stores saved logins as username and url pairs in the multi_user table of MultiUserInfo.db and
 * maps a pair back to its numeric id. saveUser inserts a row and findUserId looks it up by both
 * fields. Each call reassigns the shared database field, so it holds whichever handle the last
 * call opened.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDatabaseHelper extends SQLiteOpenHelper {
    SQLiteDatabase database;
    Context context;
    /**
     * auto_id INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns it on insert, and
     * findUserId reads it from column 0.
     */
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";

    public MultiUserDatabaseHelper(Context context) {
        super(context, "MultiUserInfo.db", (SQLiteDatabase.CursorFactory)null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(this.createTableSql);
    }

    /**
     * The schema version is 1 and this method is empty, so raising the version alone leaves the
     * existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Only username and url are written, so name stays null. There is no unique constraint, so
     * saving the same pair twice adds a second row.
     */
    public void saveUser(String u_name, String url) {
        this.database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", u_name);
        values.put("url", url);
        this.database.insert("multi_user", (String)null, values);
        this.database.close();
    }

    public int findUserId(String username, String url) {
        String selectQuery = "";
        new ArrayList<>();
        try {
            selectQuery = "SELECT  * FROM " + "multi_user" + " WHERE " + " " + "username" + " =? AND " + "url" + " =?";
            this.database = this.getReadableDatabase();
            Cursor cursor = this.database.rawQuery(selectQuery, new String[]{String.valueOf(username), String.valueOf(url)});
            int user_id = -1;
            // With duplicate pairs the loop keeps overwriting user_id, so the id of the last row
            // returned wins; with no match it stays -1.
            if (cursor.moveToFirst()) {
                do {
                    user_id = cursor.getInt(0);
                } while(cursor.moveToNext());
            }

            cursor.close();
            cursor.close();
            return user_id;
        } catch (SQLException sqle) {
            return -1;
        }
    }
}
