/*
 * Stores per-user favourite streams in the SQLite table favouritesdb. Every query and delete is
 * scoped to the user id from AppSettingsStore.getUserId, so a different user sees a different set
 * without any rows being cleared. insertFavourite adds a row, deleteByStreamId removes it, and
 * isFavourite checks membership. loadAll returns the current user's rows, ordered by the sort code
 * that the sort dialog saves through AppSettingsStore.setFavSort.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

public class FavouritesDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Holds the readable database opened by isFavourite; the other methods use local variables
     * instead.
     */
    SQLiteDatabase database;
    /**
     * Column indexes used when reading rows back: 0 id, 1 name, 2 streamtype, 3 streamid, 4
     * streamicon, 5 containerextension, 6 userid.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY,name TEXT,streamtype TEXT,streamid TEXT,streamicon TEXT,containerextension TEXT,userid TEXT )";
    Context context;

    public FavouritesDatabaseHelper(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(this.createTableSql);
    }

    /**
     * Upgrading to any version above 1 drops and recreates the table, so every saved favourite is
     * lost.
     */
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(sQLiteDatabase);
        }
    }

    /**
     * Returns the new row id, or -1 when insert() rejects the row or a SQLiteException is caught.
     * This method does not check for an existing row, so calling it twice for one stream leaves
     * two rows.
     */
    public Long insertFavourite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Long valueOf = Long.valueOf(-1);
        int userId = AppSettingsStore.getUserId(this.context);
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("streamtype", streamType);
            // Integers are written into TEXT columns; loadAll later turns streamid back into a
            // number with Integer.parseInt.
            contentValues.put("streamid", Integer.valueOf(streamId));
            contentValues.put("streamicon", streamIcon);
            contentValues.put("containerextension", containerExtension);
            contentValues.put("userid", Integer.valueOf(userId));
            valueOf = Long.valueOf(writableDatabase.insert("favouritesdb", null, contentValues));
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            return valueOf;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return valueOf;
        }
    }

    /**
     * Deletes every row for this stream and the current user, duplicates included, and returns how
     * many rows were removed. A result of 0 means either no row matched or a SQLiteException
     * occurred.
     */
    public int deleteByStreamId(int streamId) {
        int userId = AppSettingsStore.getUserId(this.context);
        String valueOf = String.valueOf(streamId);
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            int deletedRows = writableDatabase.delete("favouritesdb", "streamid=" + valueOf + " AND userid=" + userId, null);
            writableDatabase.close();
            return deletedRows;
        } catch (SQLiteException e) {
            return 0;
        }
    }

    public ArrayList<LiveStream> loadAll() {
        int userId = AppSettingsStore.getUserId(this.context);
        ArrayList<LiveStream> arrayList = new ArrayList<>();
        String favSort = AppSettingsStore.getFavSort(this.context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        String query;
        // Code "1" and any unrecognised code order by id DESC, newest first, because each new
        // INTEGER PRIMARY KEY id is larger than every existing one. Code "2" orders by name A-Z
        // and "3" by name Z-A. For example, "0" from the Default option lands in the final else
        // branch.
        if (favSort.equalsIgnoreCase("1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM favouritesdb WHERE userid=");
            sb.append(userId);
            sb.append(" ORDER BY  ");
            sb.append("id");
            sb.append("  DESC ");
            query = sb.toString();
        } else if (favSort.equalsIgnoreCase("2")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT * FROM favouritesdb WHERE userid=");
            sb2.append(userId);
            sb2.append(" ORDER BY  ");
            sb2.append("name");
            sb2.append("  ASC ");
            query = sb2.toString();
        } else if (favSort.equalsIgnoreCase("3")) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("SELECT * FROM favouritesdb WHERE userid=");
            sb3.append(userId);
            sb3.append(" ORDER BY  ");
            sb3.append("name");
            sb3.append("  DESC ");
            query = sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("SELECT * FROM favouritesdb WHERE userid=");
            sb4.append(userId);
            sb4.append(" ORDER BY  ");
            sb4.append("id");
            sb4.append("  DESC ");
            query = sb4.toString();
        }
        // Declared outside the try so that the catch block can close the cursor if it was opened.
        Cursor rawQuery = null;
        try {
            rawQuery = readableDatabase.rawQuery(query, null);
            // An empty result skips the loop and returns an empty list; null is returned only when
            // SQLite throws.
            if (rawQuery.moveToFirst()) {
                do {
                    LiveStream liveStream = new LiveStream();
                    liveStream.setName(rawQuery.getString(1));
                    liveStream.setStreamType(rawQuery.getString(2));
                    // streamid comes back as text and is parsed as an int, matching the integer
                    // written by insertFavourite.
                    liveStream.setStreamId(Integer.valueOf(Integer.parseInt(rawQuery.getString(3))));
                    liveStream.setStreamIcon(rawQuery.getString(4));
                    liveStream.setContainerExtension(rawQuery.getString(5));
                    arrayList.add(liveStream);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return arrayList;
        } catch (SQLiteException e) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Returns true when at least one row matches this stream for the current user; LIMIT 1 stops
     * the search at the first match. A SQLiteException is reported as false, not as an error.
     */
    public Boolean isFavourite(int streamId) {
        LiveStream liveStream;
        ArrayList arrayList = new ArrayList();
        String query = "SELECT  * FROM favouritesdb WHERE streamid=" + streamId + " AND userid=" + AppSettingsStore.getUserId(this.context) + " LIMIT 1";
        try {
            this.database = getReadableDatabase();
            Cursor rawQuery = this.database.rawQuery(query, null);
            if (rawQuery.moveToFirst()) {
                do {
                    liveStream = new LiveStream();
                    liveStream.setName(rawQuery.getString(1));
                    arrayList.add(liveStream);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            if (arrayList == null || arrayList.size() <= 0) {
                return Boolean.valueOf(false);
            }
            return Boolean.valueOf(true);
        } catch (SQLiteException e) {
            return Boolean.valueOf(false);
        }
    }
}
