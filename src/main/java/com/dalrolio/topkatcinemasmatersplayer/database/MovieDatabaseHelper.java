/*
 * Caches video categories and streams in a local SQLite file, moviesdb.db, in two tables: one of
 * category IDs and names, and one of stream rows. insertCategories and insertStreams each fill a
 * table inside one transaction. The readers run a query, rebuild each cursor row into a
 * CategoryData or StreamItem by column position, and return a list, or null when anything throws.
 * Most stream readers choose their ORDER BY from the VOD sort setting, read through the stored
 * context. On their normal path the data methods other than countStreamsInCategory close the
 * database, and resetTables and onUpgrade empty the cache by dropping and recreating both tables.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used only by the stream readers, to fetch the VOD sort setting through AppSettings.
     */
    Context context;
    /**
     * getCategories reads these columns back by position: index 0 is categoryId and index 1 is
     * name.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";
    /**
     * The readers map cursor indices 0 to 7 onto this column order, from num_ to
     * containerExtension, so adding or moving a column means changing every StreamItem mapping.
     * Every column is TEXT, so sorting on added compares text, not numbers.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name " +
            "TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";

    public MovieDatabaseHelper(Context context) {
        // Raising this version runs onUpgrade, which drops both tables and recreates them empty
        // through onCreate.
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Writes all items in one transaction and returns the row ID of the last insert, or -1 for an
     * empty list. If any statement throws, the transaction ends without being marked successful,
     * so none of the rows are kept. SQLiteDatabase.insert returns -1 for a row it could not write,
     * so a failed last item also gives -1.
     */
    public Long insertStreams(ArrayList<StreamItem> streamItems) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        Long id = -1L;
        try {
            // One ContentValues object is reused for every row; each pass puts all eight keys
            // again, so no value carries over from the previous item.
            ContentValues values = new ContentValues();
            int len = streamItems.size();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    values.put("num_", streamItems.get(i).getNum());
                    values.put("name", streamItems.get(i).getName());
                    values.put("streamType", streamItems.get(i).getStreamType());
                    values.put("streamId", streamItems.get(i).getStreamId());
                    values.put("streamIcon", streamItems.get(i).getStreamIcon());
                    values.put("added", streamItems.get(i).getAdded());
                    // A missing category is stored as "-2". Such rows still appear in the
                    // unfiltered "-1" queries, but otherwise they only match a query for category
                    // "-2".
                    values.put("categoryId", (streamItems.get(i).getCategoryId() != null)
                            ? streamItems.get(i).getCategoryId() : "-2");
                    values.put("containerExtension", streamItems.get(i).getContainerExtension());
                    id = database.insert("Nonnu_tv_Movie_streams", null, values);
                }
            }
            // Marking the transaction successful before endTransaction is what commits the
            // inserts; after close, the next call has to reopen the database.
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                // Ending without setTransactionSuccessful rolls back every insert from this call;
                // the log line carries only a fixed message.
                database.endTransaction();
                database.close();
            }
            Log.w("msg", "exception");
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
        }
        return id;
    }

    /**
     * Returns at most 100 streams in the VOD sort order; categoryId "-1" selects streams across
     * all categories. An empty result gives an empty list, and any failure, including a
     * non-numeric num_ or streamId, returns null.
     */
    public ArrayList<StreamItem> getStreamsByCategory(String categoryId) {
        ArrayList<StreamItem> streamItemArrayList = new ArrayList<>();
        String filter = AppSettings.getVodSort(context);
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        String sql;
        String[] selectionArgs = null;
        // Sort codes: "1" is newest first by added, "2" is name A to Z, "3" is name Z to A, and
        // any other value adds no ORDER BY. Because added is TEXT, "9" ranks above "10" in DESC
        // order.
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (filter.equalsIgnoreCase("1"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC LIMIT 100";
            else if (filter.equalsIgnoreCase("2"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC LIMIT 100";
            else if (filter.equalsIgnoreCase("3"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC LIMIT 100";
            else
                sql = "SELECT * FROM Nonnu_tv_Movie_streams LIMIT 100";
        } else {
            // A null categoryId also lands here, and String.valueOf turns it into the text "null",
            // which matches only rows that store that literal.
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (filter.equalsIgnoreCase("1"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "added" + " DESC LIMIT 100";
            else if (filter.equalsIgnoreCase("2"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "name" + " ASC LIMIT 100";
            else if (filter.equalsIgnoreCase("3"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "name" + " DESC LIMIT 100";
            else
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 100";
        }

        try {
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            // The do-while after moveToFirst reads the first row before advancing; an empty cursor
            // skips the loop, so the list stays empty.
            if (cursor.moveToFirst()) do {
                StreamItem streamItem = new StreamItem();
                // Integer.parseInt throws on a null or non-numeric value; the catch below turns
                // that into a null result for the whole call.
                streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                streamItem.setName(cursor.getString(1));
                streamItem.setStreamType(cursor.getString(2));
                streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                streamItem.setStreamIcon(cursor.getString(4));
                streamItem.setAdded(cursor.getString(5));
                streamItem.setCategoryId(cursor.getString(6));
                streamItem.setContainerExtension(cursor.getString(7));
                streamItemArrayList.add(streamItem);
            } while (cursor.moveToNext());
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streamItemArrayList;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Empties both tables by dropping them and rerunning onCreate; only SQLiteException is caught,
     * and it is logged.
     */
    public void resetTables() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Inserts every category in one transaction. The row IDs land in id but are not returned. On
     * failure the transaction rolls back, so no category from the list is saved.
     */
    public void insertCategories(List<CategoryData> categoryDataList) {
        Long id = -1L;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            int len = categoryDataList.size();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    values.put("categoryId", categoryDataList.get(i).getCategoryId());
                    values.put("name", categoryDataList.get(i).getCategoryName());
                    id = db.insert("Nonuu_tv_movie_category", null, values);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteDatabaseLockedException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            Log.w("msg", "exception");
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
                Log.w("msg", "exception");
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Returns every stored category, with no filter and no ORDER BY, or null if the query or the
     * mapping throws.
     */
    public ArrayList<CategoryData> getCategories() {
        ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        try {
            String sql = "SELECT * FROM Nonuu_tv_movie_category";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) do {
                CategoryData categoryData = new CategoryData();
                categoryData.setCategoryId(cursor.getString(0));
                categoryData.setCategoryName(cursor.getString(1));
                categoryDataArrayList.add(categoryData);
            } while (cursor.moveToNext());

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return categoryDataArrayList;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Uses the same query choice and row mapping as getStreamsByCategory but has no 100-row LIMIT,
     * so it returns every matching stream.
     */
    public ArrayList<StreamItem> getStreamsForCategory(String categoryId) {
        ArrayList<StreamItem> streamItemArrayList = new ArrayList<>();
        String filter = AppSettings.getVodSort(context);
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        String sql;
        String[] selectionArgs = null;
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (filter.equalsIgnoreCase("1"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC ";
            else if (filter.equalsIgnoreCase("2"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC ";
            else if (filter.equalsIgnoreCase("3"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC ";
            else
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ";
        } else {
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (filter.equalsIgnoreCase("1"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "added" + " DESC ";
            else if (filter.equalsIgnoreCase("2"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "name" + " ASC ";
            else if (filter.equalsIgnoreCase("3"))
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                        "name" + " DESC ";
            else
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
        }

        try {
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst()) do {
                StreamItem streamItem = new StreamItem();
                streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                streamItem.setName(cursor.getString(1));
                streamItem.setStreamType(cursor.getString(2));
                streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                streamItem.setStreamIcon(cursor.getString(4));
                streamItem.setAdded(cursor.getString(5));
                streamItem.setCategoryId(cursor.getString(6));
                streamItem.setContainerExtension(cursor.getString(7));
                streamItemArrayList.add(streamItem);
            } while (cursor.moveToNext());
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streamItemArrayList;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Counts streams whose categoryId matches exactly; "-1" gets no special case here. COUNT(*)
     * always yields one row, so moveToFirst succeeds. Any exception returns 0, which looks the
     * same as an empty category. The database is left open.
     */
    public int countStreamsInCategory(String categoryId) {
        String query = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(categoryId)});
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the 10 rows with the greatest added text across all categories and ignores the VOD
     * sort setting.
     */
    public ArrayList<StreamItem> getRecentStreams() {
        ArrayList<StreamItem> streamItemArrayList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        try {
            String sql;
            sql = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  added DESC LIMIT 10";

            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) do {
                StreamItem streamItem = new StreamItem();
                streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                streamItem.setName(cursor.getString(1));
                streamItem.setStreamType(cursor.getString(2));
                streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                streamItem.setStreamIcon(cursor.getString(4));
                streamItem.setAdded(cursor.getString(5));
                streamItem.setCategoryId(cursor.getString(6));
                streamItem.setContainerExtension(cursor.getString(7));
                streamItemArrayList.add(streamItem);
            } while (cursor.moveToNext());

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streamItemArrayList;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }


    /**
     * Returns up to 17 streams of one category in the VOD sort order. Unlike the other category
     * readers it has no "-1" branch, so "-1" matches only rows stored with that ID.
     */
    public ArrayList<StreamItem> getStreamsPreview(String categoryId) {
        ArrayList<StreamItem> streamItemArrayList = new ArrayList<>();
        String filter = AppSettings.getVodSort(context);
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        String sql;
        if (filter.equalsIgnoreCase("1"))
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                    "added" + " DESC LIMIT 17";
        else if (filter.equalsIgnoreCase("2"))
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                    "name" + " ASC LIMIT 17";
        else if (filter.equalsIgnoreCase("3"))
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " +
                    "name" + " DESC LIMIT 17";
        else
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 17";

        try {
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) do {
                StreamItem streamItem = new StreamItem();
                streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                streamItem.setName(cursor.getString(1));
                streamItem.setStreamType(cursor.getString(2));
                streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                streamItem.setStreamIcon(cursor.getString(4));
                streamItem.setAdded(cursor.getString(5));
                streamItem.setCategoryId(cursor.getString(6));
                streamItem.setContainerExtension(cursor.getString(7));
                streamItemArrayList.add(streamItem);
            } while (cursor.moveToNext());

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streamItemArrayList;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }
    /**
     * Runs when the file is first created and is also called by resetTables and onUpgrade; IF NOT
     * EXISTS makes repeated calls harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(streamTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade to version 2 or above drops both tables and recreates them through onCreate.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }
    }

}
