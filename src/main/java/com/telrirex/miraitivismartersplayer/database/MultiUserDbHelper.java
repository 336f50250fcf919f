/*
 * Records server logins, each a username plus a URL, in a local multi_user table and gives each
 * pair a numeric id. addUser inserts a row, and SQLite assigns its auto_id. findUserId looks that
 * id up again for the same pair and returns -1 when no row matches or the query throws.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDbHelper extends SQLiteOpenHelper {

    SQLiteDatabase database;
    /**
     * auto_id is the INTEGER PRIMARY KEY, so each insert gets a new id. addUser does not fill the
     * name column.
     */
    String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";

    Context context;

    public MultiUserDbHelper(Context context) {
        super(context, "MultiUserInfo.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(this.createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }


    /**
     * Inserts the pair without checking for an existing row, so calling it again with the same
     * pair adds another row. findUserId then returns the id of the last matching row it reads.
     */
    public void addUser(String username, String url) {
        this.database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("username", username);
        contentValues.put("url", url);
        this.database.insert("multi_user", null, contentValues);
        this.database.close();
    }

    public int findUserId(String username, String url) {
        ArrayList arrayList = new ArrayList();
        String query = "SELECT  * FROM multi_user WHERE  username =? AND url =?";
        try {
            this.database = getReadableDatabase();
            int id = -1;
            Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(username), String.valueOf(url)});
            // the last matching row wins
            if (rawQuery.moveToFirst()) {
                do {
                    id= rawQuery.getInt(0);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            rawQuery.close();
            return id;
        } catch (SQLException unused) {
            return -1;
        }
    }


}
