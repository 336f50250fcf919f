/*
 * Keeps user-built playlists of movies and series in the SQLite file playlistMoviesSeriesdb.db:
 * PlayListCategory holds one row per playlist and playlistdata one row per saved item, each item
 * carrying a copy of its playlist's id and name. Every query filters by the user id that
 * AppPreferences returns for the stored context, so each user sees only their own rows.
 * addCategory creates playlists and addStream or addMovie add items, while renameCategory and
 * deleteCategory change the category row first and then apply the same change to its items. The
 * list readers return null on an SQLite error.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistStreamDbHelper extends SQLiteOpenHelper {
    /**
     * Used only to read the user id and the sort preferences from AppPreferences.
     */
    Context context;

    /**
     * Assigned only by hasStreams and hasCategory; the other methods declare their own local
     * database variable, which hides this field.
     */
    SQLiteDatabase database;

    public PlaylistStreamDbHelper(Context context) {
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(" +
            "playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userID TEXT" +
            " )";

    /**
     * Readers map rows by position, so this column order is part of the contract: 0 id, 1 name, 2
     * movieseriesId, 3 streamIcon, 4 containerExtension, 5 streamType, 6 plot through 13
     * youtube_trailer, 14 playlistname, 15 playlist_catid. Adding a column anywhere but the end
     * shifts those indexes.
     */
    private String dataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "movieseriesId TEXT," +
            "streamIcon TEXT," +
            "containerExtension TEXT," +
            "streamType  TEXT ,"+
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT ,"+
            "rating TEXT ,"+
            "backdrop_path TEXT ,"+
            "youtube_trailer TEXT ,"+
            "playlistname TEXT," +
            "playlist_catid TEXT," +
            "userID TEXT" +
            " )";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(dataTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade to version 2 or later keeps both tables; only missing ones are created.
        if (newVersion > 1) {
            onCreate(db);
        }

    }


    /**
     * Called by renameCategory after the category row changes, so the playlistname copy on each of
     * that category's items follows the new name. Any exception raised from the update onward is
     * caught and reported as 0.
     */
    private int updateDataCategoryName(String newName, String catId) {
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", newName);
            // catId is bound as text and compared with the TEXT playlist_catid column, so '12'
            // matches the value addStream or addMovie stored.
            int status = database.update("playlistdata", values, "userID=" + uid + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return status;
        } catch (Exception e) {
            return 0;
        }


    }
    /**
     * Removes every item the user has in one category; deleteCategory calls it only after the
     * category row itself was deleted, and any exception is swallowed.
     */
    private void deleteStreamsInCategory(String catId) {
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {

            database.delete("playlistdata", "userID=" + uid + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (Exception e) {
        }


    }

    /**
     * Matches on movieseriesId with no category filter, so an item saved in several playlists is
     * removed from all of them. Returns the number of rows deleted, or 0 on any exception.
     */
    public int deleteStreamsByMovieId(int streamId) {
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {

            // The int is written as a bare literal; the TEXT affinity of movieseriesId converts
            // it, so 42 matches the '42' that addStream stored.
            int status = database.delete("playlistdata", "userID=" + uid + " AND movieseriesId=" + streamId, null);
            database.close();
            return status;
        } catch (Exception e) {
            return 0;
        }

    }
    /**
     * Renames the category row first and touches the items only when that matched, so renaming an
     * unknown id changes nothing and returns 0. Example: catId '3' and newName 'Kids' update the
     * PlayListCategory row with id 3, status is 1, then every item whose playlist_catid is '3'
     * gets playlistname 'Kids'. The return value counts category rows, not items.
     */
    public int renameCategory(String newName, String catId) {
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", newName);
            // The bound text '3' is compared with the INTEGER playlist_catid column, whose
            // affinity turns it into the number 3 before matching.
            int status = database.update("PlayListCategory", values, "userID=" + uid + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
            if (status > 0) {
                updateDataCategoryName(newName, catId);
                return status;
            }

        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Only the name and user id are set, and nothing stops two categories from sharing a name.
     * status starts at -1 and changes only to insert's result, which is itself -1 on failure, so
     * an SQLiteException thrown before the insert also gives -1. The returned row id is the
     * playlist_catid value the other methods filter on.
     */
    public Long addCategory(String catName) {
        int uid = AppPreferences.getUserID(context);
        Long status = -1L;
        try {
            // Opening the database sits inside the try, so an SQLiteException from opening the
            // file also returns -1.
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
        ContentValues values = new ContentValues();
            values.put("playlistname", catName);
            values.put("userID", uid);

            status = database.insert("PlayListCategory", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return status;
        } catch (SQLiteException e) {
            return status;

        }

    }

    /**
     * Saves one playable item: streamId goes into movieseriesId, while the metadata columns from
     * plot to youtube_trailer stay NULL. The category's name and id are copied into the row, so
     * readers need no join. Returns the new row id, or -1 on failure.
     */
    public Long addStream(String streamName, String streamType, int streamId, String streamIcon,
                          String containerExt, String playlistName, String playlistCatId) {
        int uid = AppPreferences.getUserID(context);
        Long status = -1L;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            // A transaction around a single insert; setTransactionSuccessful must come before
            // endTransaction, or the insert is rolled back.
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", streamName);
            values.put("streamType", streamType);
            values.put("movieseriesId", streamId);
            values.put("streamIcon", streamIcon);
            values.put("containerExtension", containerExt);
            values.put("playlistname", playlistName);
            values.put("playlist_catid", playlistCatId);
            values.put("userID", uid);
            status = database.insert("playlistdata", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return status;

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return status;
        }
    }

    /**
     * Saves a movie or series with full metadata; containerExtension is never set and stays NULL.
     * mSeriesImage is stored in the streamIcon column, which getStreams reads back as the image.
     * Returns the row id, or -1 as in addStream.
     */
    public Long addMovie(String playlistName, String playlistCatId, int movieSeriesId,
                         String name, String mSeriesImage,
                         String plot, String cast,String director, String genre, String releaseDate,String rating
                         ,String backdrop_path, String youtube_trailer, String streamType) {
        int uid = AppPreferences.getUserID(context);
        Long status = -1L;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("playlist_catid", playlistCatId);
            values.put("playlistname", playlistName);
            values.put("movieseriesId", movieSeriesId);
            values.put("name", name);
            values.put("streamIcon", mSeriesImage);
            values.put("streamType", streamType);

            values.put("plot", plot);
            values.put("casts", cast);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releaseDate);
            values.put("rating", rating);
            values.put("backdrop_path", backdrop_path);
            values.put("youtube_trailer", youtube_trailer);
            values.put("userID", uid);
            status = database.insert("playlistdata", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return status;

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return status;
        }
    }

    /**
     * Uses the same three-way sort as PlaylistDbHelper.getCategories, but builds VodCategory
     * objects and closes the database on success. Returns null on an SQLiteException and an empty
     * list when the user has no categories.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> infoArrayList = new ArrayList<>();
        String sortBy = AppPreferences.getPlaylistCatSort(context);
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        // "2" sorts by name ascending, "3" by name descending, anything else newest first
        String TypeQuery;
        if (sortBy.equalsIgnoreCase("2")) {
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlistname" + " ASC ";
        } else if (sortBy.equalsIgnoreCase("3")) {
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlist_catid" + " DESC ";
        }
        try {
            Cursor cursor = db.rawQuery(TypeQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory info = new VodCategory();
                    info.setCategoryId(cursor.getString(0));
                    info.setCategoryName(cursor.getString(1));
                    infoArrayList.add(info);
                } while (cursor.moveToNext());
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

        return infoArrayList;
    }

    /**
     * categoryId is matched against playlistname, not playlist_catid, together with movieseriesId,
     * to tell whether an item is already in a named playlist. Returns false only when the query
     * runs and finds no row; a match and an SQLiteException both give true.
     */
    public boolean hasStreams(String categoryId, int streamId) {
        ArrayList<StreamItem> infoArrayList = new ArrayList<>();
        int uid = AppPreferences.getUserID(context);

        // LIMIT 1 caps the result at one row; only the size of the list below matters, not the
        // column it reads.
        String query = "SELECT  * FROM playlistdata " + "WHERE userID=" + uid + " AND  playlistname=? AND movieseriesId=" + streamId + " LIMIT 1";
        Boolean status = true;
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) {
                do {
                    StreamItem info = new StreamItem();
                    info.setPlaylistName(cursor.getString(6));
                    infoArrayList.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
            if (infoArrayList != null && infoArrayList.size() == 0) {
                return false;
            }

        } catch (SQLiteException e) {
            return status;
        }

        return status;
    }

    /**
     * Sort "1" and any unknown value order by newest id, "2" and "3" by name. Every case filters
     * by category and type.
     */
    public ArrayList<SeriesItem> getStreams(String catId, String type) {

        int uid = AppPreferences.getUserID(context);
        ArrayList<SeriesItem> infoArrayList = new ArrayList<>();
        // The item sort comes from a separate preference from the category sort used by
        // getCategories.
        String sortBy = AppPreferences.getPlaylistSubCatSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query;
        String[] args = null;
        // Each branch binds catId and type to the two placeholders; type must equal the stored
        // streamType exactly, so 'movie' does not match 'Movie'.
        if (sortBy.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata " + "WHERE  userID=" + uid + " AND  " + "playlist_catid" + "=?" +
                    "  AND  " + "streamType" + "=?" + " ORDER BY  " + "id" + " DESC ";
            args = new String[]{String.valueOf(catId), String.valueOf(type)};
        } else if (sortBy.equalsIgnoreCase("2")) {
            query = "SELECT * FROM playlistdata " + "WHERE userID=" + uid + " AND  " + "playlist_catid" + "=?" + " AND  " + "streamType" + "=?" +
                    " ORDER BY  " + "name" + " ASC ";
            args = new String[]{String.valueOf(catId), String.valueOf(type)};
        } else if (sortBy.equalsIgnoreCase("3")) {
            query = "SELECT * FROM playlistdata " + " WHERE userID=" + uid + " AND "+"playlist_catid" + "=?" +
                    " AND  " + "streamType" + "=?" + " ORDER BY  " + "name" + " DESC ";
            args = new String[]{String.valueOf(catId), String.valueOf(type)};
        } else {
            query = "SELECT * FROM playlistdata WHERE userID=" + uid + " AND  " + "playlist_catid=? AND  " + "streamType=? ORDER BY id DESC ";
            args = new String[]{String.valueOf(catId), String.valueOf(type)};
        }
        try {
            Cursor cursor = db.rawQuery(query, args);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem info = new SeriesItem();
                    info.setName(cursor.getString(1));
                    // movieseriesId is stored as text; getInt converts it back, so '42' becomes
                    // 42.
                    info.setMovieSeriesId(cursor.getInt(2));
                    info.setMovieSeriesImage(cursor.getString(3));
                    info.setContainerExtension(cursor.getString(4));
                    info.setStreamType(cursor.getString(5));
                    info.setPlot(cursor.getString(6));
                    info.setCast(cursor.getString(7));
                    info.setDirector(cursor.getString(8));
                    info.setGenre(cursor.getString(9));
                    info.setReleaseDate(cursor.getString(10));
                    info.setRating(cursor.getString(11));
                    info.setBackdropPath(cursor.getString(12));
                    info.setYoutubeTrailer(cursor.getString(13));
                    // Column 14 is playlistname and 15 is playlist_catid.
                    info.setPlaylistCatId(cursor.getString(15));
                    info.setPlaylistName(cursor.getString(14));
                    infoArrayList.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // null means the query failed; an empty list means the category holds no items of this
            // type.
            return null;
        }

        return infoArrayList;

    }

    /**
     * Checks items, not PlayListCategory: categoryId is compared with playlistname on playlistdata
     * rows, so a playlist that exists but holds no items yields false.
     */
    public boolean hasCategory(String categoryId) {
        ArrayList<CategoryInfo> infoArrayList = new ArrayList<>();
        int uid = AppPreferences.getUserID(context);

        // When the query succeeds this returns false only if no entry uses the name, and true
        // when one does; it also returns true on a query error.
        String query = "SELECT  *FROM playlistdata WHERE userID=" + uid + " AND  playlistname=? LIMIT 1";
        Boolean status = true;
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) {
                do {
                    CategoryInfo info = new CategoryInfo();
                    info.setCategoryName(cursor.getString(1));
                    infoArrayList.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            if (infoArrayList != null && infoArrayList.size() == 0) {
                return false;
            }

        } catch (SQLiteException e) {
            return status;
        }

        return status;
    }

    /**
     * Works like getStreams without the streamType filter, so movies and series of one category
     * come back together. Sort '1' and unknown values both order by newest id, '2' and '3' by
     * name. Unlike getStreams it leaves the database open, and it returns null on an
     * SQLiteException.
     */
    public ArrayList<SeriesItem> getStreamsByCategory(String catId) {

        int uid = AppPreferences.getUserID(context);
        ArrayList<SeriesItem> infoArrayList = new ArrayList<>();
        String sortBy = AppPreferences.getPlaylistSubCatSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query;
        String[] args = new String[]{String.valueOf(catId)};
        if (sortBy.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata " + "WHERE  userID=" + uid + " AND  " + "playlist_catid" + "=?" +
                    " ORDER BY  " + "id" + " DESC ";
        } else if (sortBy.equalsIgnoreCase("2")) {
            query = "SELECT * FROM playlistdata " + "WHERE userID=" + uid + " AND  " + "playlist_catid" + "=?" +
                  " ORDER BY  " + "name" + " ASC ";
        } else if (sortBy.equalsIgnoreCase("3")) {
            query = "SELECT * FROM playlistdata " + " WHERE userID=" + uid + " AND "+"playlist_catid" + "=?" +
                     " ORDER BY  " + "name" + " DESC ";
        } else {
            query = "SELECT * FROM playlistdata WHERE userID=" + uid + " AND "+"playlist_catid" + "=?" +
                     " ORDER BY  "+ "id"+" DESC ";
        }
        try {
            Cursor cursor = db.rawQuery(query, args);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem info = new SeriesItem();
                    info.setName(cursor.getString(1));
                    info.setMovieSeriesId(cursor.getInt(2));
                    info.setMovieSeriesImage(cursor.getString(3));
                    info.setContainerExtension(cursor.getString(4));
                    info.setStreamType(cursor.getString(5));
                    info.setPlot(cursor.getString(6));
                    info.setCast(cursor.getString(7));
                    info.setDirector(cursor.getString(8));
                    info.setGenre(cursor.getString(9));
                    info.setReleaseDate(cursor.getString(10));
                    info.setRating(cursor.getString(11));
                    info.setBackdropPath(cursor.getString(12));
                    info.setYoutubeTrailer(cursor.getString(13));
                    info.setPlaylistCatId(cursor.getString(15));
                    info.setPlaylistName(cursor.getString(14));
                    infoArrayList.add(info);

                } while (cursor.moveToNext());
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

        return infoArrayList;

    }

    /**
     * catName is compared with playlist_catid, so callers pass the category id. COUNT(*) always
     * yields exactly one row, so moveToFirst succeeds even when the count is 0; an SQLiteException
     * also gives 0.
     */
    public int countStreamsInCategory(String catName) {
        int uid = AppPreferences.getUserID(context);
        String countQuery = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + uid + " AND playlist_catid=?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(catName)});
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (SQLiteException ignored) {
        }

        return 0;
    }

    /**
     * Deletes the category row first and removes its items only when that matched, so an unknown
     * id leaves the items alone and returns 0. The parameter is compared with playlist_catid, and
     * the return value counts category rows deleted.
     */
    public int deleteCategory(String catName) {
        SQLiteDatabase database = this.getWritableDatabase();
        int uid = AppPreferences.getUserID(context);
        try {
            int status = database.delete("PlayListCategory", "userID=" + uid + " AND playlist_catid=?", new String[]{String.valueOf(catName)});
            if (status > 0) {
               deleteStreamsInCategory(catName);
                database.close();
                return status;
            }

        } catch (Exception e) {
            return 0;
        }
        return 0;
    }
    /**
     * Empties a playlist but keeps its PlayListCategory row, unlike deleteCategory; returns the
     * number of item rows removed, or 0 on any exception.
     */
    public int deleteStreamsByCategory(String catId) {
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {

          return database.delete("playlistdata", "userID=" + uid + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
        } catch (Exception e) {
            return 0;
        }

    }

}
