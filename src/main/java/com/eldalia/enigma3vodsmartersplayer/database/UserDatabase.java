/*
 * Keeps one table of saved logins, each a username and server url with an auto-assigned id, and
 * finds a login's id by that pair. Each method reassigns the shared database field rather than
 * keeping one handle open.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class UserDatabase extends SQLiteOpenHelper {
    /**
     * Shared by both methods and replaced on every call.
     */
    SQLiteDatabase database;
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MultiUserInfo.db";


    Context context;
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(" + "auto_id" + " INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";


    public UserDatabase(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }


    /**
     * Empty: at version 1 there is no older schema to migrate.
     */
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

    }

    /**
     * Inserts a new row on every call, even for a pair already stored, and leaves the name column
     * NULL. SQLiteDatabase.insert signals failure by returning -1, which this method ignores.
     */
    public void addUser(String userName, String url) {
        database = this.getWritableDatabase();
        ContentValues addUser = new ContentValues();
        addUser.put("username", userName);
        addUser.put("url", url);
        database.insert("multi_user", null, addUser);
        database.close();
    }

    // Returns the auto_id of the last matching row, or -1 if none matches.
    public int findUserId(String username, String url) {
        ArrayList<String> movieCategoriesList = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM multi_user WHERE  username =?" + " AND url =?";
        int autoId = -1;
        try {
            database = this.getReadableDatabase();
            // String.valueOf turns a null argument into the text "null", so such a lookup matches
            // only rows that hold exactly that text.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(username), String.valueOf(url)});

            if (cursor.moveToFirst()) {
                do {
                    autoId = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();

            return autoId;
        } catch (SQLException e) {
            return -1;
        }

    }
}
