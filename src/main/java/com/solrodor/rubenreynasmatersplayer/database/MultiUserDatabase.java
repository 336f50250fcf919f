/*
 * Stores saved logins as username/url pairs in the multi_user table and maps a pair back to its
 * numeric id: insertUser adds a row, and findUserId looks up the id for the same pair.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDatabase extends SQLiteOpenHelper {
    Context context;
    /**
     * Holds the database opened by the most recent call; insertUser closes it, while findUserId
     * leaves it open.
     */
    SQLiteDatabase database;

    /**
     * auto_id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert; findUserId reads it as
     * column 0.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user"
            + "(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";

    public MultiUserDatabase(final Context context) {
        super(context, "MultiUserInfo.db", null, 1);
        this.context = context;
    }

    public void insertUser(final String name, final String url) {

        database = this.getWritableDatabase();

        final ContentValues values = new ContentValues();
        // The name argument is written to the username column, and the name column stays NULL.
        values.put("username", name);
        values.put("url", url);
        database.insert("multi_user", null, values);
        database.close();
    }

    /**
     * Returns the auto_id of the last matching row, or -1 when nothing matches or a SQLException
     * is thrown.
     */
    public int findUserId(final String name, final String url) {

        final ArrayList<String> list = new ArrayList<>();

        final String query = "SELECT  * FROM multi_user WHERE  username =" + DatabaseUtils.sqlEscapeString(String.valueOf(name))
                + " AND url =" + DatabaseUtils.sqlEscapeString(String.valueOf(url));
        try {
            database = this.getReadableDatabase();
            final Cursor cursor = database.rawQuery(query, null);
            int num = -1;
            if (cursor.moveToFirst()) {
                do {
                    num = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
            return num;
        }
        catch (SQLException ex) {
            return -1;
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {

    }
}
