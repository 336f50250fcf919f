/*
 * Keeps a SQLite table of saved accounts, each a username and a server url under an automatic
 * auto_id key. saveUser adds a row, and findUserId looks a row up by both fields and returns its
 * key. Both methods share the database field; saveUser closes it and findUserId leaves it open.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDatabaseHelper extends SQLiteOpenHelper {
    Context context;
    SQLiteDatabase database;
    String userTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY," +
            "name TEXT,username TEXT,url TEXT)";

    public MultiUserDatabaseHelper(Context context) {
        super(context, "MultiUserInfo.db", null, 1);
        this.context = context;
    }


    /**
     * Inserts every time, even if the same pair already exists; the name column stays NULL.
     */
    public void saveUser(String username, String url) {
        database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("url", url);

        database.insert("multi_user", null, values);
        database.close();
    }

    /**
     * Returns the auto_id of the last row the cursor yields for this username and url, or -1 when
     * nothing matches or the query throws.
     */
    public int findUserId(String user_name, String user_url) {

        ArrayList<String> userslist = new ArrayList<>();
        String sql = "SELECT  * FROM multi_user WHERE  username =? AND url =?";
        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery(sql,
                    new String[]{String.valueOf(user_name), String.valueOf(user_url)});
            int key = -1;
            if (cursor.moveToFirst()) {
                do {
                    key = cursor.getInt(0);


                } while (cursor.moveToNext());
            }

            cursor.close();
            cursor.close();

            return key;
        } catch (SQLException e) {

        }
        return -1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(userTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
