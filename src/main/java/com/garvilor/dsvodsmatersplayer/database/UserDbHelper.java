/*
 * Stores username and URL pairs in the multi_user table of MultiUserInfo.db and maps a pair to its
 * auto_id, the row id SQLite assigns on insert. addUser writes a pair; findUserId reads the id
 * back and gives -1 when no row matches.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class UserDbHelper extends SQLiteOpenHelper {
    Context context;

    /**
     * addUser never writes the name column, so it stays NULL for rows added here.
     */
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "username TEXT," +
            "url TEXT)";

    SQLiteDatabase database;

    public UserDbHelper(Context context) {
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
     * There is no duplicate check, so adding the same pair twice creates two rows with different
     * ids.
     */
    public void addUser(String username, String url) {
        database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("username", username);
        contentValues.put("url", url);
        database.insert("multi_user", null, contentValues);
        database.close();
    }

    public int findUserId(String username, String url) {
        new ArrayList<>();
        int uid = -1;
        String query = "SELECT  * FROM multi_user " + "WHERE  username =? AND url =?";
        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(username), String.valueOf(url)});
            // If several rows match, the loop keeps the id of the last row the cursor returns, and
            // without ORDER BY that order has no fixed rule.
            if (cursor.moveToFirst()) {
                do {
                    uid = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (SQLException e) {
            return -1;
        }

        return uid;
    }

}
