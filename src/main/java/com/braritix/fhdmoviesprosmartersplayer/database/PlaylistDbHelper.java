/*
 * Reads the current user's playlist categories from playlistdb.db, which holds a category table
 * and a playlist item table. getCategories takes the user id and the category sort choice from
 * AppPreferences and returns each category as an id and name pair. The create and upgrade hooks
 * own the schema of both tables.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.ArrayList;

public class PlaylistDbHelper extends SQLiteOpenHelper {

    Context context;
    private static final String DATABASE_NAME = "playlistdb.db";
    private static final int SCHEMA_VERSION = 3;

    private String createPlaylistTableSql =
            "CREATE TABLE IF NOT EXISTS playlistdata("
                    +"id INTEGER PRIMARY KEY,"
                    +"name TEXT,"
                    +"streamType TEXT,"
                    +"streamId TEXT,"
                    +"streamIcon TEXT,"
                    +"containerExtension TEXT,"
                    +"playlistname TEXT,"
                    +"playlist_catid TEXT,"
                    +"userID TEXT "
                    +")";

    /**
     * playlist_catid is an INTEGER PRIMARY KEY, so it is the row's rowid; the item table stores
     * the same value as TEXT in its own playlist_catid column.
     */
    private String createCategoryTableSql=
            "CREATE TABLE IF NOT EXISTS PlayListCategory("
                    +"playlist_catid INTEGER PRIMARY KEY,"
                    +"playlistname TEXT,"
                    +"userID TEXT "
                    +")";
    public PlaylistDbHelper(Context context)
    {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);
        this.context = context;

    }

    public ArrayList<Category> getCategories()
    {
        String categorysort= AppPreferences.getPlaylistCatSort(context);
        ArrayList<Category> categoryList=new ArrayList<Category>();
        String selectQuery="";
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase sqliteDB = this.getReadableDatabase();
        sqliteDB.beginTransaction();
        // A sort value of "2" orders by name ascending and "3" by name descending; any other value
        // orders by id descending, so the newest category comes first.
        if(categorysort.equalsIgnoreCase("2"))
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlistname"+" ASC ";
        }
        else if(categorysort.equalsIgnoreCase("3"))
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlistname"+" DESC ";
        }
        else
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlist_catid"+" DESC ";
        }
        try
        {
            Cursor cursor = sqliteDB.rawQuery(selectQuery,null);
            if (cursor.moveToFirst()) {
                do {
                    Category category= new Category();
                    // Columns 0 and 1 are playlist_catid and playlistname, in the order the create
                    // statement declares them, so adding a column ahead of them would shift these
                    // reads.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);

                } while (cursor.moveToNext());

            }
            cursor.close();
            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
        }
        catch (SQLiteException sqlE)
        {
            // On a failed query the open read transaction is ended without being marked
            // successful, and null rather than an empty list tells the caller that the read
            // failed.
            if (sqliteDB.inTransaction()) {
                sqliteDB.endTransaction();
            }
            return null;
        }
        return categoryList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createPlaylistTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SCHEMA_VERSION is 3, so any upgrade drops both tables and recreates them empty, and
        // stored categories and items are not carried over.
        if(newVersion > 1){
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }

    }
}
