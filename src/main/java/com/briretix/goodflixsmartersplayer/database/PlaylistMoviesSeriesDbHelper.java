/*
 * Stores user-defined playlists of movies and series in their own SQLite file: PlayListCategory
 * holds each named playlist and playlistdata holds the items placed in it, each row tagged with
 * the current user id read from AppSettingsStore. Items also keep a copy of their playlist's name,
 * so renaming and deleting a playlist go through the category table first and then update or
 * delete the matching item rows. Reads build items by column position, so the column order in the
 * create statement and the cursor indexes in getStreams and getStreamsByCategory must change
 * together.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;
import com.briretix.goodflixsmartersplayer.e.VodCategory;

import java.util.ArrayList;

public class PlaylistMoviesSeriesDbHelper extends SQLiteOpenHelper {
    Context context;
    /**
     * Shared connection used by isInPlaylist and playlistExists; each call overwrites it with a
     * fresh reference.
     */
    SQLiteDatabase database;
    private String playlistCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    /**
     * Column order here fixes the cursor indexes used when reading: id 0, name 1, movieseriesId 2,
     * streamIcon 3, containerExtension 4, streamType 5, plot 6 through youtube_trailer 13,
     * playlistname 14, playlist_catid 15, userID 16.
     */
    private String playlistDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT,"
            + "streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,playlistname TEXT,playlist_catid TEXT,userID TEXT )";


    public PlaylistMoviesSeriesDbHelper(Context context) {
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(playlistCategoryTableSql);
        db.execSQL(playlistDataTableSql);
    }

    /**
     * With the version pinned at 3, any upgrade takes this branch and wipes both tables, so stored
     * playlists do not survive a schema change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }

    /**
     * Copies the new name onto the current user's item rows of that category, since items keep
     * their own copy of the playlist name; renameCategory calls it after the category row changes.
     * Any exception from the update or the transaction calls is swallowed and reported as 0.
     */
    private int updatePlaylistName(String playlistname, String playlist_catid) {
        int user_id = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);
            // The user id is an int concatenated into the where clause, while playlist_catid is
            // passed as a bound argument.
            int i = db.update("playlistdata", values, "userID=" + user_id + " AND playlist_catid=?", new String[]{playlist_catid});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return i;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Removes every item row of one category for the current user; deleteCategory calls it only
     * after the category row itself was deleted. Failures are ignored, so callers get no signal
     * from here.
     */
    private void deleteDataByCategory(String playlist_catid) {
        int user_id = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete("playlistdata", "userID=" + user_id + " AND playlist_catid=?", new String[]{playlist_catid});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the given movie or series from all of the current user's playlists at once, not just
     * one, and returns how many rows went; 0 also covers a thrown exception.
     */
    public int deleteByMovieSeriesId(int movieSeriesId) {
        int user_id = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {

            // Both values are ints concatenated into the where clause, so no bound arguments are
            // passed.
            int del = db.delete("playlistdata", "userID=" + user_id + " AND movieseriesId=" + movieSeriesId, null);

            db.close();
            return del;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Renames the category row and, only when at least one row changed, pushes the same name onto
     * its items. Returns the category rows updated, so 0 means the id is unknown for this user or
     * the update failed.
     */
    public int renameCategory(String playlistname, String playlistCatId) {
        int user_id = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);
            int del = db.update("PlayListCategory", values, "userID=" + user_id + " AND playlist_catid=?", new String[]{playlistCatId});
            if (del > 0) {
                updatePlaylistName(playlistname, playlistCatId);
            } else {
                return 0;
            }
            return del;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Creates a playlist for the current user and returns its new playlist_catid: that column is
     * an INTEGER PRIMARY KEY, so the row id returned by insert is the id, and -1 means the insert
     * failed. No duplicate-name check is made here, so two playlists may share a name.
     */
    public Long insertCategory(String playlistname) {
        Long id = Long.valueOf(-1);
        int user_id = AppSettingsStore.getUserId(context);
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistname);
            contentValues.put("userID", Integer.valueOf(user_id));
            id = Long.valueOf(sqLiteDatabase.insert("PlayListCategory", null, contentValues));
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return id;
        } catch (SQLiteException e) {
            return id;
        }
    }

    /**
     * Adds an item with only the basic stream fields; plot, casts and the other detail columns
     * stay null, so readers get null for them. Returns the new row id, or -1 if the insert fails
     * or throws.
     */
    public Long insertStream(String name, String streamType, int movieSeriesId, String streamIcon, String containerExtension, String playlistname, String playlist_catid) {
        int user_id = AppSettingsStore.getUserId(context);
        Long id = Long.valueOf(-1);
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("streamType", streamType);
            contentValues.put("movieseriesId", Integer.valueOf(movieSeriesId));
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("containerExtension", containerExtension);
            contentValues.put("playlistname", playlistname);
            contentValues.put("playlist_catid", playlist_catid);
            contentValues.put("userID", Integer.valueOf(user_id));
            id = Long.valueOf(sqLiteDatabase.insert("playlistdata", null, contentValues));
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return id;
        } catch (SQLiteException unused) {
            Log.w("msg", "exception");
            return id;
        }
    }

    /**
     * Adds an item with the full movie or series details; the argument order differs from
     * insertStream, starting with playlist name and id. Returns the new row id, or -1 on failure.
     */
    public Long insertMovie(String playlistname, String playlistId, int movie_id, String name, String streamIcon, String plot, String casts, String director, String genre, String relesedate, String rating, String backdrop_path, String youtube_trailer, String streamType) {
        int user_id = AppSettingsStore.getUserId(context);
        Long id = Long.valueOf(-1);
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlist_catid", playlistId);
            contentValues.put("playlistname", playlistname);
            contentValues.put("movieseriesId", Integer.valueOf(movie_id));
            contentValues.put("name", name);
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("streamType", streamType);
            contentValues.put("plot", plot);
            contentValues.put("casts", casts);
            contentValues.put("director", director);
            contentValues.put("genre", genre);
            contentValues.put("releaseDate", relesedate);
            contentValues.put("rating", rating);
            contentValues.put("backdrop_path", backdrop_path);
            contentValues.put("youtube_trailer", youtube_trailer);

            contentValues.put("userID", Integer.valueOf(user_id));
            id = Long.valueOf(sqLiteDatabase.insert("playlistdata", null, contentValues));
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return id;
        } catch (SQLiteException unused) {
            Log.w("msg", "exception");
            return id;
        }
    }

    /**
     * Setting "2" orders names A to Z, "3" Z to A, and anything else puts the newest
     * playlist_catid first. Returns VodCategory objects built from columns 0 and 1, or null if the
     * query throws.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> arrayList = new ArrayList();
        String playlistCatSortType = AppSettingsStore.getPlaylistCatSort(context);
        int user_id = AppSettingsStore.getUserId(context);

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        sqLiteDatabase.beginTransaction();

        String selectQuery;
        if (playlistCatSortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " ASC ";
        } else if (playlistCatSortType.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlist_catid" + " DESC ";
        }

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    VodCategory vodCategory = new VodCategory();
                    vodCategory.setCategoryId(cursor.getString(0));
                    vodCategory.setCategoryName(cursor.getString(1));
                    arrayList.add(vodCategory);

                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        } catch (SQLiteException e) {
            // The transaction is begun outside the try, so it is ended here only if the failure
            // left it open.
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Reports whether this movie or series id is already in the named playlist for the current
     * user. LIMIT 1 caps the list at one entry, so the answer depends only on whether a row came
     * back; a query failure returns true, which reads as already present.
     */
    public boolean isInPlaylist(String playlistname, int streamId) {
        ArrayList arrayList = new ArrayList();
        Boolean valueOf = Boolean.valueOf(true);
        int user_id = AppSettingsStore.getUserId(context);
        // playlistname is a bound argument, while the user id and stream id are ints concatenated
        // into the text.
        String query = "SELECT  * FROM playlistdata WHERE userID=" + user_id + " AND  playlistname=? AND movieseriesId=" + streamId + " LIMIT 1";
        try {
            database = getReadableDatabase();
            Cursor rawQuery = database.rawQuery(query, new String[]{String.valueOf(playlistname)});
            if (rawQuery.moveToFirst()) {
                do {
                    LiveStream liveStream = new LiveStream();
                    liveStream.setPlaylistName(rawQuery.getString(6));
                    arrayList.add(liveStream);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            if (arrayList != null && arrayList.size() == 0) {
                valueOf = false;
            }
            return valueOf;
        } catch (SQLiteException unused) {
            return true;
        }
    }

    /**
     * Lists items of one stream type for the current user, sorted by the sub-category setting: "1"
     * newest id first, "2" name A to Z, "3" name Z to A. Returns null if the query throws.
     */
    public ArrayList<SeriesItem> getStreams(String playlistCatId, String streamType) {
        int user_id = AppSettingsStore.getUserId(context);
        ArrayList<SeriesItem> arrayList = new ArrayList();
        String playlistSubCatSortType = AppSettingsStore.getPlaylistSubCatSort(context);
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        String selectQuery;
        if (playlistSubCatSortType.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM playlistdata WHERE  userID=" + user_id + " AND  " + "playlist_catid" + "=?  AND  " + "streamType" + "=? ORDER BY  " + "id" + " DESC ";
        } else if (playlistSubCatSortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM playlistdata WHERE userID=" + user_id + " AND  " + "playlist_catid" + "=? AND  " + "streamType" + "=? ORDER BY  " + "name" + " ASC ";
        } else if (playlistSubCatSortType.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM playlistdata  WHERE userID=" + user_id + " AND " + "playlist_catid" + "=? AND  " + "streamType" + "=? ORDER BY  " + "name" + " DESC ";
        } else {
            // Any other setting drops the category filter and returns items of that type from all
            // of the user's playlists, newest first, so playlistCatId is then not used.
            selectQuery = "SELECT * FROM playlistdata WHERE userID=" + user_id + " AND  " + "streamType" + "=? ORDER BY id DESC ";
        }
        String[] selectionArgs;
        // The bound arguments must match the placeholders: two for the filtered queries, and only
        // streamType for the fallback query.
        if (playlistSubCatSortType.equalsIgnoreCase("1") || playlistSubCatSortType.equalsIgnoreCase("2") || playlistSubCatSortType.equalsIgnoreCase("3")) {
            selectionArgs = new String[]{playlistCatId, streamType};
        } else {
            selectionArgs = new String[]{streamType};
        }
        try {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    // Indexes follow the create statement's column order; column 0 (row id) and
                    // column 16 (userID) are not read.
                    seriesItem.setName(cursor.getString(1));
                    seriesItem.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
                    seriesItem.setMovieSeriesImage(cursor.getString(3));
                    seriesItem.setContainerExtension(cursor.getString(4));
                    seriesItem.setStreamType(cursor.getString(5));

                    seriesItem.setPlot(cursor.getString(6));
                    seriesItem.setCast(cursor.getString(7));
                    seriesItem.setDirector(cursor.getString(8));
                    seriesItem.setGenre(cursor.getString(9));
                    seriesItem.setReleaseDate(cursor.getString(10));
                    seriesItem.setRating(cursor.getString(11));
                    seriesItem.setBackdropPath(cursor.getString(12));
                    seriesItem.setYoutubeTrailer(cursor.getString(13));

                    seriesItem.setPlaylistName(cursor.getString(14));
                    seriesItem.setPlaylistCatId(cursor.getString(15));
                    arrayList.add(seriesItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return arrayList;
        } catch (SQLiteException e) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Checks whether any item row of the current user carries this playlist name. It looks at
     * items, not the category table, so an empty playlist counts as absent. A failed query returns
     * true.
     */
    public boolean playlistExists(String playlistname) {
        ArrayList arrayList = new ArrayList();
        Boolean valueOf = Boolean.valueOf(true);
        int user_id = AppSettingsStore.getUserId(context);
        String query = "SELECT  *FROM playlistdata WHERE userID=" + user_id + " AND  playlistname=? LIMIT 1";
        try {
            database = getReadableDatabase();
            Cursor rawQuery = database.rawQuery(query, new String[]{String.valueOf(playlistname)});
            if (rawQuery.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.setCategoryName(rawQuery.getString(1));
                    arrayList.add(category);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            database.close();
            // An empty result means no entry uses this playlist name, so this returns false only
            // when no row matched.
            if (arrayList != null && arrayList.size() == 0) {
                valueOf = false;
            }
            return valueOf;
        } catch (SQLiteException unused) {
            return valueOf;
        }
    }

    /**
     * Lists all items of one playlist for the current user, whatever their type, using the same
     * sort setting as getStreams, except that unknown settings still filter by category, newest
     * first. Returns null if the query throws.
     */
    public ArrayList<SeriesItem> getStreamsByCategory(String playlistCatId) {
        int user_id = AppSettingsStore.getUserId(context);
        ArrayList<SeriesItem> arrayList = new ArrayList();
        String playlistSubCatSortType = AppSettingsStore.getPlaylistSubCatSort(context);
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        String selectQuery;
        if (playlistSubCatSortType.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM playlistdata WHERE  userID=" + user_id + " AND  " + "playlist_catid" + "=? ORDER BY  " + "id" + " DESC ";
        } else if (playlistSubCatSortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM playlistdata WHERE userID=" + user_id + " AND  " + "playlist_catid" + "=? ORDER BY  " + "name" + " ASC ";
        } else if (playlistSubCatSortType.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM playlistdata  WHERE userID=" + user_id + " AND " + "playlist_catid" + "=? ORDER BY  " + "name" + " DESC ";
        } else {
            selectQuery = "SELECT * FROM playlistdata WHERE userID=" + user_id + " AND " + "playlist_catid" + "=? ORDER BY  " + "id" + " DESC ";
        }
        try {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{playlistCatId});
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    seriesItem.setName(cursor.getString(1));
                    seriesItem.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
                    seriesItem.setMovieSeriesImage(cursor.getString(3));
                    seriesItem.setContainerExtension(cursor.getString(4));
                    seriesItem.setStreamType(cursor.getString(5));

                    seriesItem.setPlot(cursor.getString(6));
                    seriesItem.setCast(cursor.getString(7));
                    seriesItem.setDirector(cursor.getString(8));
                    seriesItem.setGenre(cursor.getString(9));
                    seriesItem.setReleaseDate(cursor.getString(10));
                    seriesItem.setRating(cursor.getString(11));
                    seriesItem.setBackdropPath(cursor.getString(12));
                    seriesItem.setYoutubeTrailer(cursor.getString(13));

                    seriesItem.setPlaylistName(cursor.getString(14));
                    seriesItem.setPlaylistCatId(cursor.getString(15));
                    arrayList.add(seriesItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            return arrayList;
        } catch (SQLiteException e) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }

    }

    /**
     * Counts the current user's items in one playlist. COUNT(*) always yields exactly one row, so
     * moveToFirst always lands on it; 0 is returned on failure as well as for an empty playlist.
     */
    public int countByCategory(String playlist_catid) {
        int user_id = AppSettingsStore.getUserId(context);
        String selectQuery = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + user_id + " AND playlist_catid=?";
        try {
            Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{playlist_catid});
            cursor.moveToFirst();
            int id = cursor.getInt(0);
            cursor.close();
            return id;
        } catch (SQLiteException e) {
            return 0;
        }
    }

    /**
     * Deletes the playlist row and, only when one was removed, its items too. Returns the number
     * of category rows deleted, so 0 means no match for this user or a failure.
     */
    public int deleteCategory(String playlistCatId) {
        SQLiteDatabase db = getWritableDatabase();
        int user_id = AppSettingsStore.getUserId(context);
        try {
            int del = db.delete("PlayListCategory", "userID=" + user_id + " AND playlist_catid=?", new String[]{playlistCatId});
            if (del > 0) {
                deleteDataByCategory(playlistCatId);
                db.close();
            } else {
                return 0;
            }
            return del;
        } catch (Exception unused) {
            return 0;
        }

    }

    /**
     * Removes the current user's items in one playlist but keeps the category row; returns the
     * rows deleted, or 0 when nothing matched or the delete threw.
     */
    public int deleteStreamsByCategory(String playlist_catid) {
        int del = 0;
        int user_id = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = getWritableDatabase();
        try {
            del = db.delete("playlistdata", "userID=" + user_id + " AND playlist_catid=?", new String[]{playlist_catid});

        } catch (Exception e) {
        }

        return del;
    }
}
