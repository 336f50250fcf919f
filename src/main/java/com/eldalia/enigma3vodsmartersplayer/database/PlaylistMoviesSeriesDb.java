/*
 * Keeps two SQLite tables. PlayListCategory holds each user's named playlists, and playlistdata
 * holds the movie or series rows filed under a playlist, each carrying a copy of that playlist's
 * name beside its id. insertCategory returns the new playlist_catid, which insertEntry and
 * insertDetailedEntry then store on each entry. Renaming or deleting a category changes the
 * category row first, and only if a row matched is the change carried to its entries. Lookups run
 * either by playlist_catid (getEntries, countEntries) or by the copied name (isInPlaylist,
 * hasEntries), so both columns must stay in step; listing order comes from PlayerSettings sort
 * strings.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.LiveCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Stores user playlists (categories) and the movie or series entries filed under them. Every read
 * and write is scoped to the user id from PlayerSettings, so users sharing a device never see each
 * other's rows.
 */
public class PlaylistMoviesSeriesDb extends SQLiteOpenHelper {

    /**
     * Column order here fixes the cursor indexes used by getEntries and getEntriesByCategory: name
     * is 1, movieseriesId 2, and so on through playlistname 14 and playlist_catid 15. Adding or
     * moving a column shifts every later index. movieseriesId is TEXT, so the Integer put by
     * insertEntry is stored as text and read back with getInt.
     */
    private String createPlaylistTable = "CREATE TABLE IF NOT EXISTS playlistdata" + "(" + "id INTEGER PRIMARY KEY" + "," + "name TEXT" + "," + "movieseriesId TEXT" + "," + "streamIcon TEXT" + "," + "containerExtension TEXT" + "," + "streamType  TEXT " + "," + "plot TEXT" + "," + "casts TEXT" + "," + "director  TEXT" + "," + "genre TEXT" + "," + "releaseDate TEXT " + "," + "rating TEXT " + "," + "backdrop_path TEXT " + "," + "youtube_trailer TEXT " + "," + "playlistname TEXT" + "," + "playlist_catid TEXT" + "," + "userID TEXT " + ")";
    /**
     * Shared handle assigned by isInPlaylist and hasEntries; the other methods open their own
     * local handles.
     */
    SQLiteDatabase database;
    /**
     * Read on every call to fetch the current user id and sort settings from PlayerSettings, so a
     * user switch takes effect without recreating the helper.
     */
    Context context;
    /**
     * Because playlist_catid is INTEGER PRIMARY KEY it is the row id, so SQLite assigns it on
     * insert and insertCategory returns it. getCategories reads it as column 0 and playlistname as
     * column 1.
     */
    private String createCategoryTable = "CREATE TABLE IF NOT EXISTS PlayListCategory" + "(" + "playlist_catid INTEGER PRIMARY KEY" + "," + "playlistname TEXT" + "," + "userID TEXT " + ")";

    public PlaylistMoviesSeriesDb(Context context) {
        // Version 3 together with onUpgrade dropping both tables means a device holding an older
        // version loses all stored playlists when this helper first opens.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Copies a new playlist name onto every entry of one category for the current user and returns
     * how many entries changed, or 0 if anything throws. Only renameCategory calls it, after the
     * category row itself was renamed.
     */
    private int updateEntriesPlaylistName(String playlistName, String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistName);
            int update = writableDatabase.update("playlistdata", contentValues, "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            return update;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Deletes all of the current user's entries filed under one category, swallowing any
     * exception. deleteCategory calls it once the category row is gone.
     */
    private void removeCategoryEntries(String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete("playlistdata", "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        } catch (Exception e) {
        }
    }

    /**
     * The clause filters only on user and movieseriesId, so this removes the item from every
     * playlist of the current user at once. For example, an item filed in three playlists gives a
     * result of 3. Returns 0 on an exception.
     */
    public int deleteEntriesByMovieSeriesId(int movieSeriesId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            int delete = writableDatabase.delete("playlistdata", "userID=" + userId + " AND " + "movieseriesId" + "=" + movieSeriesId, null);
            writableDatabase.close();
            return delete;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Renames one category, then its entries, and returns the count of category rows changed (1
     * for an existing id). When no category row matches, for instance an id of another user, it
     * returns 0 and leaves entries untouched, so entries never take a name their category lacks.
     */
    public int renameCategory(String playlistName, String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistName);
            int update = writableDatabase.update("PlayListCategory", contentValues, "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            if (update <= 0) {
                return 0;
            }
            // The entry count from this call is not part of the result. Entries must still be
            // renamed because isInPlaylist and hasEntries match on playlistname.
            updateEntriesPlaylistName(playlistName, playlistCategoryId);
            return update;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the new playlist_catid, which callers pass as playlistCategoryId to the entry
     * methods. It returns -1 when the insert fails or a SQLiteException is thrown. Duplicate names
     * are accepted, since the table has no unique constraint.
     */
    public Long insertCategory(String playlistName) {
        Long rowId = -1L;
        int userId = PlayerSettings.getUserId(this.context);
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistName);
            contentValues.put("userID", Integer.valueOf(userId));
            Long insert = writableDatabase.insert("PlayListCategory", null, contentValues);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            return insert;
        } catch (SQLiteException e) {
            return rowId;
        }
    }

    /**
     * Files a basic entry (name, icon, container extension) under a category, storing both the
     * category id and its name; detail columns such as plot stay null. Returns the new row id or
     * -1. Nothing stops the same movieSeriesId being filed twice in one category; isInPlaylist can
     * test for that beforehand.
     */
    public Long insertEntry(String name, String streamType, int movieSeriesId, String streamIcon, String containerExtension, String playlistName, String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        Long rowId = -1L;
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("streamType", streamType);
            contentValues.put("movieseriesId", Integer.valueOf(movieSeriesId));
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("containerExtension", containerExtension);
            contentValues.put("playlistname", playlistName);
            contentValues.put("playlist_catid", playlistCategoryId);
            contentValues.put("userID", Integer.valueOf(userId));
            Long insert = writableDatabase.insert("playlistdata", null, contentValues);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            return insert;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return rowId;
        }
    }

    /**
     * Same flow as insertEntry but also fills the detail columns that getEntries reads back.
     * containerExtension is not set here and stays null.
     */
    public Long insertDetailedEntry(String playlistName, String playlistCategoryId, int movieSeriesId, String name, String streamIcon, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdropPath, String youtubeTrailer, String streamType) {
        int userId = PlayerSettings.getUserId(this.context);
        Long rowId = -1L;
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlist_catid", playlistCategoryId);
            contentValues.put("playlistname", playlistName);
            contentValues.put("movieseriesId", Integer.valueOf(movieSeriesId));
            contentValues.put("name", name);
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("streamType", streamType);
            contentValues.put("plot", plot);
            contentValues.put("casts", cast);
            contentValues.put("director", director);
            contentValues.put("genre", genre);
            contentValues.put("releaseDate", releaseDate);
            contentValues.put("rating", rating);
            contentValues.put("backdrop_path", backdropPath);
            contentValues.put("youtube_trailer", youtubeTrailer);
            contentValues.put("userID", Integer.valueOf(userId));
            Long insert = writableDatabase.insert("playlistdata", null, contentValues);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            return insert;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return rowId;
        }
    }

    /**
     * Lists the current user's categories as LiveCategory objects holding id and name. Returns an
     * empty list when the user has none and null on a SQLiteException.
     */
    public ArrayList<LiveCategory> getCategories() {
        ArrayList<LiveCategory> categories = new ArrayList<>();
        String sortOrder = PlayerSettings.getPlaylistCatSort(this.context);
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        // "2" sorts by name ascending, "3" by name descending, anything else newest first
        String query = sortOrder.equalsIgnoreCase("2") ? "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlistname" + " ASC " : sortOrder.equalsIgnoreCase("3") ? "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlistname" + " DESC " : "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlist_catid" + " DESC ";
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, null);
            if (rawQuery.moveToFirst()) {
                do {
                    LiveCategory liveCategory = new LiveCategory();
                    // Index 0 is playlist_catid and index 1 is playlistname, following
                    // createCategoryTable's column order.
                    liveCategory.setCategoryId(rawQuery.getString(0));
                    liveCategory.setCategoryName(rawQuery.getString(1));
                    categories.add(liveCategory);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            readableDatabase.close();
            return categories;
        } catch (SQLiteException e) {
            // Ends the read transaction begun above, so the connection is not left inside it after
            // the failure.
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Tells whether the item is filed in the named playlist for the current user. The match is by
     * name, not category id, so it relies on renameCategory keeping entry names current; with two
     * categories of the same name, a hit in either counts. A SQLiteException yields true, so
     * callers then see the item as present.
     */
    public boolean isInPlaylist(String playlistName, int movieSeriesId) {
        boolean result;
        ArrayList channelItems = new ArrayList();
        int userId = PlayerSettings.getUserId(this.context);
        boolean defaultResult = true;
        // LIMIT 1 caps the cursor at one row, so the list built below is either empty or holds a
        // single item.
        String query = "SELECT  * FROM playlistdata WHERE userID=" + userId + " AND " + " " + "playlistname" + "=? AND " + "movieseriesId" + "=" + movieSeriesId + " " + "LIMIT 1";
        try {
            this.database = getReadableDatabase();
            Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(playlistName)});
            if (rawQuery.moveToFirst()) {
                do {
                    ChannelItem channelItem = new ChannelItem();
                    channelItem.setPlot(rawQuery.getString(6));
                    channelItems.add(channelItem);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            // Only an empty result gives false. For example, movieSeriesId 42 absent from a
            // playlist named Favourites returns no row, so the result is false.
            if (channelItems != null && channelItems.size() == 0) {
                result = false;
                return result;
            }
        } catch (SQLiteException e) {
            return defaultResult;
        }
        result = defaultResult;
        return result;
    }

    /**
     * Entry sort setting: "1" newest first, "2" name ascending, "3" name descending, each filtered
     * by category and stream type. Any other value also lists that category's entries of that
     * stream type, newest first. Returns null on a SQLiteException.
     */
    public ArrayList<SeriesInfo> getEntries(String playlistCategoryId, String streamType) {
        // The user id is read per call, so a user switch between calls changes which rows come
        // back.
        int userId = PlayerSettings.getUserId(this.context);
        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
        String sortOrder = PlayerSettings.getPlaylistSubCatSort(this.context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        // The two placeholders bind the category id and then the stream type, in that order. For
        // example, sort setting "2" with category "5" returns that user's category-5 rows of the
        // given type from A to Z by name.
        String query = sortOrder.equalsIgnoreCase("1") ? "SELECT * FROM playlistdata WHERE  userID=" + userId + " AND  " + "playlist_catid" + "=?  AND  " + "streamType" + "=? ORDER BY  " + "id" + " DESC " : sortOrder.equalsIgnoreCase("2") ? "SELECT * FROM playlistdata WHERE userID=" + userId + " AND  " + "playlist_catid" + "=? AND  " + "streamType" + "=? ORDER BY  " + "name" + " ASC " : !sortOrder.equalsIgnoreCase("3") ? "SELECT * FROM playlistdata WHERE userID=" + userId + " AND playlist_catid=? AND  streamType=? ORDER BY id DESC " : "SELECT * FROM playlistdata  WHERE userID=" + userId + " AND " + "playlist_catid" + "=? AND  " + "streamType" + "=? ORDER BY  " + "name" + " DESC ";
        // The number of arguments must equal the number of placeholders: two in every mode.
        String[] args = new String[]{playlistCategoryId, streamType};
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, args);
            if (rawQuery.moveToFirst()) {
                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    // These indexes follow createPlaylistTable's column order; index 0 (id) and
                    // index 16 (userID) are not read. getInt turns the stored movieseriesId text
                    // back into a number.
                    seriesInfo.setName(rawQuery.getString(1));
                    seriesInfo.setMovieSeriesId(Integer.valueOf(rawQuery.getInt(2)));
                    seriesInfo.setMovieSeriesImage(rawQuery.getString(3));
                    seriesInfo.setContainerExtension(rawQuery.getString(4));
                    seriesInfo.setStreamType(rawQuery.getString(5));
                    seriesInfo.setPlot(rawQuery.getString(6));
                    seriesInfo.setCast(rawQuery.getString(7));
                    seriesInfo.setDirector(rawQuery.getString(8));
                    seriesInfo.setGenre(rawQuery.getString(9));
                    seriesInfo.setReleaseDate(rawQuery.getString(10));
                    seriesInfo.setRating(rawQuery.getString(11));
                    seriesInfo.setBackdropPath(rawQuery.getString(12));
                    seriesInfo.setYoutubeTrailer(rawQuery.getString(13));
                    seriesInfo.setPlaylistName(rawQuery.getString(14));
                    seriesInfo.setPlaylistCatId(rawQuery.getString(15));
                    seriesInfos.add(seriesInfo);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            readableDatabase.close();
            return seriesInfos;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * True when the current user has at least one entry stored under this playlist name, false
     * when none. A SQLiteException also yields true. Because the match is by name, entries of any
     * same-named category count.
     */
    public boolean hasEntries(String playlistName) {
        ArrayList vodCategories = new ArrayList();
        int userId = PlayerSettings.getUserId(this.context);
        boolean result = true;
        // LIMIT 1 stops at the first match, since only existence matters here.
        String query = "SELECT  *FROM playlistdata WHERE userID=" + userId + " AND  " + "playlistname" + "=? LIMIT 1";
        try {
            this.database = getReadableDatabase();
            Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(playlistName)});
            if (rawQuery.moveToFirst()) {
                do {
                    VodCategory vodCategory = new VodCategory();
                    vodCategory.setCategoryName(rawQuery.getString(1));
                    vodCategories.add(vodCategory);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            this.database.close();
            if (vodCategories != null && vodCategories.size() == 0) {
                result = false;
            }
            return result;
        } catch (SQLiteException e) {
            return true;
        }
    }

    /**
     * Works like getEntries but without the stream-type filter, so one category's movies and
     * series come back together under the same sort modes; "1" and any unknown setting both give
     * newest first by id. Returns null on a SQLiteException.
     */
    public ArrayList<SeriesInfo> getEntriesByCategory(String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
        String sortOrder = PlayerSettings.getPlaylistSubCatSort(this.context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        // Only the category id is a placeholder here, which matches the single-element argument
        // array below.
        String query = sortOrder.equalsIgnoreCase("1") ? "SELECT * FROM playlistdata WHERE  userID=" + userId + " AND  " + "playlist_catid" + "=? ORDER BY  " + "id" + " DESC " : sortOrder.equalsIgnoreCase("2") ? "SELECT * FROM playlistdata WHERE userID=" + userId + " AND  " + "playlist_catid" + "=? ORDER BY  " + "name" + " ASC " : !sortOrder.equalsIgnoreCase("3") ? "SELECT * FROM playlistdata WHERE userID=" + userId + " AND " + "playlist_catid" + "=? ORDER BY  " + "id" + " DESC " : "SELECT * FROM playlistdata  WHERE userID=" + userId + " AND " + "playlist_catid" + "=? ORDER BY  " + "name" + " DESC ";
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, new String[]{playlistCategoryId});
            if (rawQuery.moveToFirst()) {
                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    seriesInfo.setName(rawQuery.getString(1));
                    seriesInfo.setMovieSeriesId(Integer.valueOf(rawQuery.getInt(2)));
                    seriesInfo.setMovieSeriesImage(rawQuery.getString(3));
                    seriesInfo.setContainerExtension(rawQuery.getString(4));
                    seriesInfo.setStreamType(rawQuery.getString(5));
                    seriesInfo.setPlot(rawQuery.getString(6));
                    seriesInfo.setCast(rawQuery.getString(7));
                    seriesInfo.setDirector(rawQuery.getString(8));
                    seriesInfo.setGenre(rawQuery.getString(9));
                    seriesInfo.setReleaseDate(rawQuery.getString(10));
                    seriesInfo.setRating(rawQuery.getString(11));
                    seriesInfo.setBackdropPath(rawQuery.getString(12));
                    seriesInfo.setYoutubeTrailer(rawQuery.getString(13));
                    seriesInfo.setPlaylistName(rawQuery.getString(14));
                    seriesInfo.setPlaylistCatId(rawQuery.getString(15));
                    seriesInfos.add(seriesInfo);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return seriesInfos;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Counts the current user's entries in one category. COUNT(*) always yields exactly one row,
     * so moveToFirst and getInt(0) are valid even for an empty or unknown category, giving 0. A
     * SQLiteException also gives 0.
     */
    public int countEntries(String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        int count = 0;
        String query = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + userId + " AND " + "playlist_catid" + "=?";
        try {
            Cursor rawQuery = getReadableDatabase().rawQuery(query, new String[]{playlistCategoryId});
            rawQuery.moveToFirst();
            count = rawQuery.getInt(0);
            rawQuery.close();
            return count;
        } catch (SQLiteException e) {
            return count;
        }
    }

    /**
     * Deletes one category of the current user and, only if that row existed, all of its entries.
     * Returns the number of category rows deleted, 1 or 0. An id that matches nothing, or that
     * belongs to another user, leaves entries as they are.
     */
    public int deleteCategory(String playlistCategoryId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        int userId = PlayerSettings.getUserId(this.context);
        try {
            int delete = writableDatabase.delete("PlayListCategory", "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            if (delete <= 0) {
                return 0;
            }
            removeCategoryEntries(playlistCategoryId);
            writableDatabase.close();
            return delete;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Empties a category but keeps its PlayListCategory row. Returns the number of entries
     * removed, or 0 when none matched or an exception was thrown.
     */
    public int deleteEntriesByCategory(String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            return writableDatabase.delete("playlistdata", "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables share no foreign key, so SQLite enforces no link between them. The link is
        // kept only by the cascade steps in deleteCategory and renameCategory.
        db.execSQL(this.createCategoryTable);
        db.execSQL(this.createPlaylistTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With the helper at version 3, every upgrade passes this check. Both tables are dropped
        // and rebuilt empty, so stored playlists are not migrated.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }
}
