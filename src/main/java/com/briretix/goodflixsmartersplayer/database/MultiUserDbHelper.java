/*
 * Keeps a single-table SQLite store of user entries keyed by username and URL, in its own database
 * file at schema version 1. insertUser adds a row and findUserId later looks up that row's
 * generated id; both reuse the shared database field, and insertUser closes the connection it
 * opened.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDbHelper extends SQLiteOpenHelper {
    SQLiteDatabase database;
    Context context;
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";

    public MultiUserDbHelper(Context context) {
        super(context, "MultiUserInfo.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    /**
     * Only username and url are written, so name stays null; auto_id is assigned by SQLite because
     * it is an INTEGER PRIMARY KEY.
     */
    public void insertUser(String username, String url) {
        database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("url", url);
        database.insert("multi_user", null, values);
        database.close();

    }

    /**
     * Returns the auto_id in column 0 of the matching row, or -1 if nothing matches or the query
     * throws. With duplicate rows the loop keeps the last row's id, e.g. matching ids 3 and 7 give
     * 7.
     */
    public int findUserId(String username, String url) {
        boolean id=false;
        int user_id = -1;
        ArrayList<String> arrayList = new ArrayList();
        String selectQuery = "SELECT  * FROM " + "multi_user" + " WHERE " + " username =?" + " AND " + "url =?";
        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(username), String.valueOf(url)});
            if (cursor.moveToFirst()) {
                id=true;
                do {
                    user_id = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if(id==false)
            {
                user_id = -1;
            }
            cursor.close();
        } catch (SQLException e) {
            user_id = -1;
        }
        return user_id;
    }
}
