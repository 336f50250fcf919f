/*
 * Keeps a user table in its own SQLite file and maps a username plus a second value to a numeric
 * user id. insertUser writes a row with the password argument in the url column, and findUserId
 * later looks up the same username and url pair to return that row's auto_id. Both calls reassign
 * the shared database field.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem;

import java.util.ArrayList;

public class MultiUserDbHelper extends SQLiteOpenHelper {
    Context context;
    SQLiteDatabase database;
    private static final String DATABASE_NAME = "MultiUserInfo.db";
    private static final int SCHEMA_VERSION = 1;

    /**
     * auto_id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert, and findUserId reads it
     * back as column 0.
     */
    private String createTableSql =
            "CREATE TABLE IF NOT EXISTS multi_user("
                    +"auto_id INTEGER PRIMARY KEY,"
                    +"name TEXT,"
                    +"username TEXT,"
                    +"url TEXT"
                    +")";

    public MultiUserDbHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);

        this.context = context;
    }

    public void insertUser(String username,String password){
        database=this.getWritableDatabase();

        ContentValues contentValues=new ContentValues();

        contentValues.put("username",username);
        contentValues.put("url",password);

        database.insert("multi_user",null,contentValues);

        database.close();
    }

    /**
     * Returns -1 when no row matches or an SQLException is thrown; when several rows match, the
     * loop keeps the last row's id.
     */
    public int findUserId(String username,String password){

        ArrayList<CategoryItem> categoryList =new ArrayList<CategoryItem>();

        String selectQuery = "SELECT  * FROM multi_user WHERE  username =? AND url =?";

        int userID=-1;
        try
        {
            database=this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(username),String.valueOf(password)});
            if (cursor.moveToFirst()) {
                do {

                    userID=cursor.getInt(0);


                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        }
        catch (SQLException sqlE)
        {
            return -1;
        }
        return userID;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * This is empty, so raising SCHEMA_VERSION leaves the existing table and its rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
