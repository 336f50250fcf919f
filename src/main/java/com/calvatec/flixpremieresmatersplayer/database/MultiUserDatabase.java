/*
 * Keeps a small SQLite table of saved logins, each a username and URL pair with an id assigned on
 * insert. saveUser inserts a row and closes the connection, and findUserId reopens it through the
 * shared database field and returns the matching id or -1.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDatabase extends SQLiteOpenHelper {
    /**
     * Both methods reassign this field, so it holds whichever connection the last call opened.
     */
    SQLiteDatabase database;
    Context context;

    /**
     * auto_id is declared INTEGER PRIMARY KEY, so SQLite fills it when an insert leaves it out, as
     * saveUser does.
     */
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user"
            + "("
            + "auto_id INTEGER PRIMARY KEY" + ","
            + "name TEXT" + ","
            + "username TEXT" + ","
            + "url TEXT"
            + ")";

    public MultiUserDatabase(Context context) {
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
     * The name column is never written here and stays NULL. No duplicate check is made, so saving
     * the same pair twice gives two rows with different auto_id values.
     */
    public void saveUser(String username, String url) {
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("url", url);
        database.insert("multi_user", null, values);
        database.close(); // Closing database connection
    }

    /**
     * Column 0 is auto_id. When several rows match, each pass overwrites userId, so the id from
     * the last row in cursor order is returned. No match leaves -1.
     */
    public int findUserId(String username, String url) {
        int userId = -1;
        new ArrayList<>();
        String selectQuery = "SELECT  * FROM multi_user" + " WHERE  " + "username" + " =? AND " + "url" + " =?";

        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(username), String.valueOf(url)});
            if (cursor.moveToFirst()) {
                do {
                    userId = cursor.getInt(0);


                } while (cursor.moveToNext());
            }

            cursor.close();
            cursor.close();

        } catch (SQLException e) {
            userId = -1;

        }
        return userId;
    }
}
