/*
 * Stores series playlists in two tables. SeriesPlayListCategory holds one row per playlist, with
 * its id, name and user id. Seriesplaylistdata holds the series entries, each carrying its
 * playlist id and a copy of the playlist name. Renaming or deleting changes the playlist row
 * first, and only when that touches at least one row does a private helper apply the same change
 * to the entries. This keeps the copied names in step and removes entries whose playlist is gone.
 * getPlaylistCategories lists playlists in the order chosen by the playlist sort code from
 * AppPrefs.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Keeps the user's series playlists and the series saved in them, in a database of its own. Every
 * query here is filtered by the current user id from AppPrefs, so each account sees only its
 * own rows.
 */
public class SeriesPlaylistDatabase extends SQLiteOpenHelper {
    /**
     * playlist_catid is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out.
     * Ids assigned that way grow with each insert, so the default id-descending sort lists newer
     * playlists first.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userid TEXT )";
    /**
     * Entries store playlist_catid as TEXT and repeat playlistname. The copy must be rewritten on
     * rename, which updatePlaylistName does.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ," +
            "playlist_catid TEXT ," +
            "playlistname TEXT," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "castsTEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT ," +
            "last_modified TEXT ," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
            "youtube_trailer TEXT ," +
            "userid TEXT )";

    /**
     * Needed for the AppPrefs lookups of the user id and the playlist sort code.
     */
    Context context;


    public SeriesPlaylistDatabase(Context context) {
        // Version 2. Any change to the version runs onUpgrade, which keeps both tables along with
        // every saved playlist.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Rewrites the copied playlist name on every entry of one playlist for the current user. It
     * returns the number of rows changed, or 0 on exception.
     */
    private int updatePlaylistName(String name, String playlist_catid) {
        int user_id = AppPrefs.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("playlistname", name);
            return db.update("Seriesplaylistdata", cv, "userid=" + user_id + " AND playlist_catid=?", new String[]{playlist_catid});
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Deletes every entry of one playlist for the current user; failures are only logged.
     */
    private void deletePlaylistData(String playlist_id) {
        int user_id = AppPrefs.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete("Seriesplaylistdata", "userid=" + user_id + " AND playlist_catid=?", new String[]{playlist_id});
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Deletes the playlist row first and removes its entries only when that delete matched a row.
     * An id that does not exist or belongs to another user therefore removes nothing. It returns
     * the number of playlist rows deleted, or 0 otherwise, including on exception.
     */
    public int deletePlaylistCategory(String playlist_id) {
        SQLiteDatabase db = getWritableDatabase();
        int user_id = AppPrefs.getUserId(context);
        try {
            int check = db.delete("SeriesPlayListCategory", "userid=" + user_id + " AND playlist_catid" + "=?", new String[]{playlist_id});
            if ( check > 0 ){
                deletePlaylistData( playlist_id );
                return check;
            }
        } catch (Exception e) {
        }
        return 0;

    }

    /**
     * Renames the playlist row and, only when that matched a row, copies the new name onto the
     * playlist's entries. It returns the number of playlist rows changed, or 0 otherwise,
     * including on exception.
     */
    public int renamePlaylistCategory(String name, String categoryid) {
    int user_id = AppPrefs.getUserId(context);
    SQLiteDatabase db = getWritableDatabase();
    try {
        ContentValues cv=new ContentValues();
        cv.put("playlistname", name);
        int checkUpdate = db.update("SeriesPlayListCategory", cv, "userid=" + user_id + " AND playlist_catid" + "=?", new String[]{categoryid});
        if (checkUpdate > 0) {
            updatePlaylistName(name, categoryid);
            return checkUpdate;
        }
    } catch (Exception e) {
    }
    return 0;
}

    /**
     * Sort code "2" orders by name ascending and "3" by name descending. Any other code, including
     * "1", orders by id descending. Only columns 0 and 1 are read, so the userid column is
     * ignored. It returns null on a SQLiteException.
     */
    public ArrayList<SeriesCategory>  getPlaylistCategories() {

        ArrayList<SeriesCategory> categories = new ArrayList<>();

        String order_by= AppPrefs.getPlaylistCatSort( context );
        String SELECT_SQL;
        int useridata=AppPrefs.getUserId(context);


        if(order_by.equalsIgnoreCase("2")){
            SELECT_SQL = "SELECT * FROM SeriesPlayListCategory WHERE userid="+useridata+" ORDER BY "+"playlistname"+" ASC ";
        }else if(order_by.equalsIgnoreCase("3")){
            SELECT_SQL = "SELECT * FROM SeriesPlayListCategory WHERE userid="+useridata+" ORDER BY "+"playlistname"+" DESC ";
        }else{
            SELECT_SQL = "SELECT * FROM SeriesPlayListCategory WHERE userid="+useridata+" ORDER BY "+"playlist_catid"+" DESC ";
        }


        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();

        try {
            Cursor cursor = database.rawQuery(SELECT_SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory item = new SeriesCategory();

                    item.setCategoryId(cursor.getString(0));
                    item.setCategoryName(cursor.getString(1));
                    categories.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();

        } catch (SQLiteException e) {
            // Ends the read transaction only if it is still open, so the catch works whether the
            // exception came before or after endTransaction.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return categories;
    }



    /**
     * IF NOT EXISTS lets onUpgrade call this against existing tables without error, leaving their
     * rows in place.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Both tables are kept whatever the old version was, so an upgrade keeps every playlist.
        onCreate(sqLiteDatabase );
    }
}
