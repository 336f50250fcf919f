/*
 * Stores the current user's movie and series playlists in a local SQLite database with two tables:
 * PlayListCategory holds one row per named playlist, and playlistdata holds one row per saved
 * title, with a copy of its playlist's name and id. Every query filters on the user id read from
 * AppSettings at call time, so changing that user changes which rows each method sees. Renaming or
 * deleting a playlist changes the PlayListCategory row first, and applies the same change to the
 * matching playlistdata rows only when a category row matched. List reads take their ORDER BY from
 * sort preferences in AppSettings and map cursor columns by position into model objects.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * As a SQLiteOpenHelper, the database file is opened, created or upgraded on the first
 * getReadableDatabase or getWritableDatabase call, not in the constructor.
 */
public class PlaylistMoviesDbHelper extends SQLiteOpenHelper {

    Context context;
    /**
     * Only isMovieInPlaylist and playlistNameExists use this field, and they reassign it on each
     * call; every other method works with a local handle.
     */
    SQLiteDatabase database;

    /**
     * playlist_catid is an INTEGER PRIMARY KEY, so SQLite assigns it on insert, and that value is
     * what insertCategory returns. getCategories reads column 0 as the id and column 1 as the
     * name.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";

    /**
     * The read methods use this column order by position: 0 id, 1 name, 2 movieseriesId, 3
     * streamIcon, 4 containerExtension, 5 streamType, 6 plot, 7 casts, 8 director, 9 genre, 10
     * releaseDate, 11 rating, 12 backdrop_path, 13 youtube_trailer, 14 playlistname, 15
     * playlist_catid, 16 userID. Inserting or moving a column shifts every cursor index in this
     * class.
     */
    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    public PlaylistMoviesDbHelper(Context context) {
        // Bumping the version number runs onUpgrade, which keeps both tables and every saved
        // playlist.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        // The context is kept because each query reads the user id and sort preferences from
        // AppSettings through it.
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(playlistTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade path reaches this branch, because newVersion is always at least 2 when an
        // upgrade runs; onCreate only adds missing tables, so user data is kept.
        if (newVersion > 1) {
            onCreate(db);
        }
    }


    /**
     * Copies a playlist's new name into its item rows. renameCategory calls this only after the
     * category row itself was updated. The result is 0 whenever anything throws.
     */
    private int renamePlaylistData(String playlistname, String playlistCatid) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);

            // Rows are matched by user and category id, not by the old name, so two playlists with
            // the same name stay apart.
            ret = db.update("playlistdata", values, "userID=" + p_id + " AND playlist_catid=" + playlistCatid, null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            return 0;
        }
        return ret;
    }

    /**
     * Removes all item rows of one playlist for the current user, after deleteCategory has removed
     * the category row. Exceptions are swallowed, so the caller gets no sign of a failure here.
     */
    private void deletePlaylistData(String playlistCatid) {
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            String delquery = "userID=" + p_id + " AND playlist_catid=" + playlistCatid;
            db.delete("playlistdata", delquery, null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
        }
    }

    /**
     * Removes the title from every playlist of the current user, not from just one. Returns the
     * number of rows deleted; 0 means the title was in none, or the delete threw.
     */
    public int deleteByMovieId(int movieId) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String delquery = "userID=" + p_id + " AND movieseriesId=" + movieId;

            ret = db.delete("playlistdata", delquery, null);
            db.close();
            return ret;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the number of category rows updated: 1 for an existing playlist of this user, or 0
     * for an unknown id, another user's id, or an error.
     */
    public int renameCategory(String categoryName, String categoryId) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", categoryName);
            ret = db.update("PlayListCategory", values, "userID=" + p_id + " AND playlist_catid=" + categoryId, null);
            // Item rows are touched only after a category row matched, so a wrong id renames no
            // items.
            if (ret > 0) {
                renamePlaylistData(categoryName, categoryId);
            }
            return ret;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates an empty playlist and returns its new playlist_catid, or -1 on failure. Names are
     * not checked, so calling twice with the same name makes two rows with different ids.
     */
    public Long insertCategory(String catName) {
        Long ret = (long) -1;
        int p_id = AppSettings.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("playlistname", catName);
            values.put("userID", p_id);

            ret = db.insert("PlayListCategory", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {

        }

        return ret;
    }


    /**
     * Saves a title with only the fields needed to list and play it; plot, cast and the other
     * detail columns stay NULL. The playlist name and id are both passed because item rows keep a
     * copy of each. Returns the new row id, or -1 on failure.
     */
    public Long insertPlaylistEntry(String name, String streamType, int movieSeriesId, String streamIcon, String containerExtension,
                                    String playlistname, String playlistCid) {
        int p_id = AppSettings.getUserId(context);
        Long ret = (long) -1;
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();

            values.put("name", name);
            values.put("streamType", streamType);
            values.put("movieseriesId", movieSeriesId);
            values.put("streamIcon", streamIcon);
            values.put("containerExtension", containerExtension);
            values.put("playlistname", playlistname);
            values.put("playlist_catid", playlistCid);
            values.put("userID", p_id);
            ret = db.insert("playlistdata", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

        return ret;
    }


    /**
     * Saves a title with its full details. Unlike insertPlaylistEntry, it sets no
     * containerExtension, so that column is NULL in rows saved this way. Duplicates are not
     * checked: saving the same title twice to one playlist creates two rows.
     */
    public Long insertDetailedPlaylistEntry(
            String playlistname,
            String playlistCid,
            int movieSeriesId,
            String name,
            String streamIcon,
            String plot,
            String cast,
            String director,
            String genre,
            String releaseDate,
            String rating,
            String backdrop_path,
            String youtube_trailer,
            String sttreamType
    ) {
        int p_id = AppSettings.getUserId(context);
        Long ret = (long) -1;
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();


            values.put("playlist_catid", playlistCid);
            values.put("playlistname", playlistname);
            values.put("movieseriesId", movieSeriesId);
            values.put("name", name);
            values.put("streamIcon", streamIcon);
            values.put("streamType", sttreamType);
            values.put("plot", plot);
            values.put("casts", cast);
            values.put("director", director);
            values.put("genre", genre);

            values.put("releaseDate", releaseDate);
            values.put("rating", rating);
            values.put("backdrop_path", backdrop_path);
            values.put("youtube_trailer", youtube_trailer);
            values.put("userID", p_id);

            ret = db.insert("playlistdata", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

        return ret;
    }

    /**
     * Lists the current user's playlists in the order set by the playlist sort preference. Returns
     * an empty list when there are none, and null only when the query throws.
     */
    public ArrayList<CategoryInfo> getCategories() {

        ArrayList<CategoryInfo> categoryList = new ArrayList<>();
        String sortOrder = AppSettings.getPlaylistCatSort(context);
        int p_id = AppSettings.getUserId(context);
        String query = "";

        SQLiteDatabase db = this.getReadableDatabase();
        // Reads are wrapped in a transaction only to group them.
        db.beginTransaction();

        // "2" sorts by name ascending, "3" by name descending, anything else by newest first
        if (sortOrder.equalsIgnoreCase("2")) {

            query = "SELECT * " +
                    "FROM PlayListCategory WHERE userID=" + p_id + " ORDER BY " +
                    "playlistname" + " ASC ";

        } else if (sortOrder.equalsIgnoreCase("3")) {

            query = "SELECT * " +
                    "FROM PlayListCategory WHERE userID=" + p_id + " ORDER BY " +
                    "playlistname" + " DESC ";
        } else {

            query = "SELECT * " +
                    "FROM PlayListCategory WHERE userID=" + p_id + " ORDER BY " +
                    "playlist_catid" + " DESC ";

        }
        try {

            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    CategoryInfo category = new CategoryInfo();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);

                }
                while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            // Ending the transaction here keeps a failed read from leaving the handle inside an
            // open transaction.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return categoryList;
    }

    /**
     * Reports whether the current user has this title in a playlist with the given name. The name
     * is bound as a parameter; the id is written into the SQL. A query error also returns true,
     * the same answer as a match.
     */
    public boolean isMovieInPlaylist(String playlistName, int movieSeriesId) {
        ArrayList<StreamItem> itemList = new ArrayList<>();
        int p_id = AppSettings.getUserId(context);
        String query = "SELECT  * FROM playlistdata WHERE userID=" + p_id + " AND  playlistname=?" +
                " AND movieseriesId=" + movieSeriesId + " LIMIT 1";

        StreamItem item;
        Cursor cursor;

        try {
            database = this.getReadableDatabase();
            cursor = database.rawQuery(query, new String[]{String.valueOf(playlistName)});
            if (cursor.moveToFirst()) {
                do {
                    item = new StreamItem();
                    item.setPlaylistName(cursor.getString(6));
                    itemList.add(item);

                }
                while (cursor.moveToNext());
            }

            cursor.close();
            // LIMIT 1 holds the list to at most one element: a match gives size 1 and true, no
            // match gives size 0 and false.
            return !(itemList != null && itemList.size() == 0);

        } catch (SQLiteException e) {
            return true;
        }
    }

    /**
     * Searches playlistdata rather than PlayListCategory, so a playlist with no items yet gives
     * false. A query error gives true.
     */
    public boolean playlistNameExists(String playlisName) {
        ArrayList<CategoryData> dataList = new ArrayList<>();
        int p_id = AppSettings.getUserId(context);
        String query = "SELECT  *" +
                "FROM playlistdata WHERE userID=" + p_id + " AND  playlistname=? LIMIT 1";

        CategoryData item;
        Cursor cursor;

        try {
            database = this.getReadableDatabase();
            cursor = database.rawQuery(query, new String[]{String.valueOf(playlisName)});

            if (cursor.moveToFirst()) {
                do {
                    item = new CategoryData();
                    item.setCategoryName(cursor.getString(1));
                    dataList.add(item);

                }
                while (cursor.moveToNext());
            }

            cursor.close();
            database.close();
            return !(dataList != null && dataList.size() == 0);
        } catch (SQLiteException e) {
            return true;
        }
    }

    /**
     * Sort preference "1" and any unknown value both order by id DESC. Every branch filters by
     * both the category and the stream type.
     */
    public ArrayList<SeriesItem> getItemsByCategoryAndType(String playlistCatid, String streamType) {
        // Orders the rows by the item sort preference: '2' is name ascending, '3' is name
        // descending. Returns null when the query throws, and an empty list when nothing matches.
        int p_id = AppSettings.getUserId(context);
        ArrayList<SeriesItem> ilist = new ArrayList<>();
        String sortBy = AppSettings.getPlaylistSubCatSort(context);
        String query = "";
        // The first three branches write the category id into the SQL and bind only the stream
        // type. The last branch binds both, so args is replaced there to fill its two
        // placeholders.
        String[] args = new String[]{String.valueOf(streamType)};

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        if (sortBy.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata WHERE  " +
                    "userID=" + p_id + " AND  " + "playlist_catid" + "=" + playlistCatid + "  AND  " + "streamType=?" + " ORDER BY  " +
                    "id" + " DESC ";

        } else if (sortBy.equalsIgnoreCase("2")) {

            query = "SELECT * FROM playlistdata WHERE " +
                    "userID=" + p_id + " AND  " + "playlist_catid" + "=" + playlistCatid + " AND  " + "streamType=?" + " ORDER BY  " +
                    "name" + " ASC ";

        } else if (sortBy.equalsIgnoreCase("3")) {

            query = "SELECT * FROM playlistdata  WHERE " +
                    "userID=" + p_id + " AND " + "playlist_catid" + "=" + playlistCatid + " AND  " + "streamType=?" + " ORDER BY  " +
                    "name" + " DESC ";

        } else {

            query = "SELECT * FROM playlistdata WHERE userID=" + p_id + " AND  " +
                    "playlist_catid=? AND streamType=? ORDER BY id DESC ";
            args = new String[]{String.valueOf(playlistCatid), String.valueOf(streamType)};
        }
        try {
            Cursor cursor = db.rawQuery(query, args);

            if (cursor.moveToFirst()) {
                do {

                    SeriesItem sitem = new SeriesItem();
                    // Indexes follow the playlistdata column order, starting at 1 to skip id;
                    // userID at 16 is not read.
                    sitem.setName(cursor.getString(1));
                    sitem.setMovieSeriesId(cursor.getInt(2));
                    sitem.setMovieSeriesImage(cursor.getString(3));
                    sitem.setContainerExtension(cursor.getString(4));
                    sitem.setStreamType(cursor.getString(5));

                    sitem.setPlot(cursor.getString(6));
                    sitem.setCast(cursor.getString(7));
                    sitem.setDirector(cursor.getString(8));
                    sitem.setGenre(cursor.getString(9));
                    sitem.setReleaseDate(cursor.getString(10));

                    sitem.setRating(cursor.getString(11));
                    sitem.setBackdropPath(cursor.getString(12));
                    sitem.setYoutubeTrailer(cursor.getString(13));
                    sitem.setPlaylistName(cursor.getString(14));
                    sitem.setPlaylistCatId(cursor.getString(15));
                    ilist.add(sitem);

                }
                while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return ilist;
    }

    /**
     * Uses the same sort codes and column mapping as getItemsByCategoryAndType but returns every
     * item in the playlist, whatever its stream type. Returns null on a query error.
     */
    public ArrayList<SeriesItem> getItemsByCategory(String playlistCatid) {
        int p_id = AppSettings.getUserId(context);
        ArrayList<SeriesItem> ilist = new ArrayList<>();
        String query = "";
        String sortBy = AppSettings.getPlaylistSubCatSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        if (sortBy.equalsIgnoreCase("1")) {

            query = "SELECT * FROM playlistdata WHERE  " +
                    "userID=" + p_id + " AND  " + "playlist_catid" + "=" + playlistCatid + " ORDER BY  " +
                    "id" + " DESC ";

        } else if (sortBy.equalsIgnoreCase("2")) {

            query = "SELECT * FROM playlistdata WHERE " +
                    "userID=" + p_id + " AND  " + "playlist_catid" + "=" + playlistCatid + " ORDER BY  " +
                    "name" + " ASC ";

        } else if (sortBy.equalsIgnoreCase("3")) {

            query = "SELECT * FROM playlistdata  WHERE " +
                    "userID=" + p_id + " AND " + "playlist_catid" + "=" + playlistCatid + " ORDER BY  " +
                    "name" + " DESC ";

        } else {

            query = "SELECT * FROM playlistdata WHERE userID=" + p_id + " AND " +
                    "playlist_catid" + "=" + playlistCatid + " ORDER BY  " +
                    "id" + " DESC ";
        }
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {

                    SeriesItem sitem = new SeriesItem();
                    sitem.setName(cursor.getString(1));
                    sitem.setMovieSeriesId(cursor.getInt(2));
                    sitem.setMovieSeriesImage(cursor.getString(3));
                    sitem.setContainerExtension(cursor.getString(4));
                    sitem.setStreamType(cursor.getString(5));

                    sitem.setPlot(cursor.getString(6));
                    sitem.setCast(cursor.getString(7));
                    sitem.setDirector(cursor.getString(8));
                    sitem.setGenre(cursor.getString(9));
                    sitem.setReleaseDate(cursor.getString(10));

                    sitem.setRating(cursor.getString(11));
                    sitem.setBackdropPath(cursor.getString(12));
                    sitem.setYoutubeTrailer(cursor.getString(13));
                    sitem.setPlaylistName(cursor.getString(14));
                    sitem.setPlaylistCatId(cursor.getString(15));
                    ilist.add(sitem);

                }
                while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return ilist;
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst always finds a row; an unknown id
     * counts 0, and an error also returns 0.
     */
    public int countItemsInCategory(String playlistCatid) {
        int icount = 0;
        int p_id = AppSettings.getUserId(context);
        String query = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + p_id + " AND playlist_catid=" + playlistCatid;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            icount = cursor.getInt(0);
            cursor.close();
            return icount;
        } catch (SQLiteException e) {
            return 0;
        }
    }

    /**
     * Returns the number of category rows deleted, at most 1 because playlist_catid is the primary
     * key. Item rows are deleted only when that number is positive, so an unknown id or another
     * user's id changes nothing.
     */
    public int deleteCategory(String playlistCatid) {
        int del = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        int p_id = AppSettings.getUserId(context);
        try {
            del = db.delete("PlayListCategory", "userID=" + p_id + " AND playlist_catid=" + playlistCatid, null);

            if (del > 0) {
                deletePlaylistData(playlistCatid);
                db.close();
            }
            return del;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Empties a playlist but keeps its category row. Returns the number of items removed: 0 for an
     * empty or unknown playlist, or on error.
     */
    public int deleteItemsInCategory(String playlistCatid) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String delquery = "userID=" + p_id + " AND playlist_catid=" + playlistCatid;
            ret = db.delete("playlistdata", delquery, null);
            return ret;
        } catch (Exception e) {
            return 0;
        }
    }
}
