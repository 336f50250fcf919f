/*
 * Records user entries, each a username plus a server url, in a small SQLite table, and looks up
 * the auto_id that SQLite generated for a given pair. Both methods assign the shared database
 * field before use; addUser closes it afterward and getUserId does not.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class MultiUserDatabaseHelper extends SQLiteOpenHelper{

 Context context;
 SQLiteDatabase database;
String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY" +",name TEXT," +
     "username TEXT,url TEXT)";


public MultiUserDatabaseHelper(Context context) {
 super(context,  "MultiUserInfo.db", null,1);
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
 * The name column is left null, and SQLite fills auto_id as the INTEGER PRIMARY KEY. No uniqueness
 * check stops the same pair from being stored twice.
 */
public void addUser(String username, String url)
{
  database = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("username",username);
    values.put("url",url);
    database.insert("multi_user",null, values);
    database.close();
}

public int getUserId(String username, String url)
{
    int id=-1;
    ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
    // username and url are bound as parameters instead of being spliced into the SQL
    String query = "SELECT  * FROM " + "multi_user" + " WHERE  " + "username"  + " =?"
            +" AND " + "url" +" =?";

    try {
        database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(username), String.valueOf(url)});

        if (cursor.moveToFirst()) {
            do {

                // Every matching row overwrites id, so when a pair is stored more than once, the
                // id from the last row the cursor returns wins. id stays -1 when nothing matches.
                id = cursor.getInt(0);

            } while (cursor.moveToNext());


        }

        cursor.close();


        cursor.close();


        return id;
    }
    catch(SQLException se)
    {


        return -1;
    }

}
}
