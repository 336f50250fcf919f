/*
 * Keeps a table of user entries, each a username and URL pair with an automatically assigned
 * numeric id, and looks up that id for a given pair. addUser inserts a row and findUserId reads
 * the id back. Both assign the shared database field, so it holds whichever handle was opened
 * last.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MultiUserDatabase  extends SQLiteOpenHelper  {
    Context context;

    public MultiUserDatabase(Context context) {
        super(context, "MultiUserInfo.db", null,
                1);
        this.context=context;
    }

    SQLiteDatabase database;
    String userTableSql="CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";

    /**
     * Inserts without checking for an existing pair, so repeated calls add duplicate rows; the
     * name column stays NULL and SQLite assigns auto_id.
     */
    public void addUser(String username,String url)
    {
        database=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("username",username);
        values.put("url",url);
        database.insert("multi_user",null,values);
        database.close();
    }

    /**
     * Returns the auto_id, column 0, of the last matching row the cursor yields, or -1 when no row
     * matches or a SQLException occurs.
     */
    public int findUserId(String username,String url)
    {
        ArrayList<Integer> toIgnoreArray = new ArrayList<Integer>();

        int userId=-1;
        String selectQuery="";
        selectQuery = "SELECT  * FROM multi_user WHERE  username =? AND url =?";
        try {
            database=this.getReadableDatabase();
            Cursor cursor=database.rawQuery(selectQuery,new String[]{String.valueOf(username), String.valueOf(url)});
            if(cursor.moveToFirst())
            {
                do
                {

                    userId=Integer.parseInt(cursor.getInt(0)+"");
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();

        }catch (SQLException sqle)
        {
            return -1;
        }
        return userId;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(userTableSql);
    }

    /**
     * With version 1 there is no earlier schema to migrate from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
