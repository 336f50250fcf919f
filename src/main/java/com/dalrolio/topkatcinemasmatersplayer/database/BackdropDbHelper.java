package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * SQLite cache of movie and series items shown as backdrops, kept in its own database file and
 * rebuilt whole on each schema version change.
 */
public class BackdropDbHelper extends SQLiteOpenHelper {
	Context context;
	/**
	 * Column order here fixes the cursor indexes used in getAll: id is 0, name 1, movieseriesId 2,
	 * through youtube_trailer at 13.
	 */
	private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable" +
			"(id INTEGER PRIMARY KEY," +
			"name TEXT," +
			"movieseriesId TEXT," +
			"streamIcon TEXT," +
			"containerExtension TEXT," +
			"streamType  TEXT ," +
			"plot TEXT," +
			"casts TEXT," +
			"director  TEXT," +
			"genre TEXT," +
			"releaseDate TEXT ," +
			"rating TEXT ," +
			"backdrop_path TEXT ," +
			"youtube_trailer TEXT )";

	public BackdropDbHelper(Context context) {
		// Version 3; raising it runs onUpgrade, which drops every cached row.
		super(context, "BackdropMoviesSeriesdb.db", null, 3);
		this.context = context;
	}

	/**
	 * clear the DB table ( first, drop it! ) - this will 'empty' the table
	 */
	public void clearTable() {
		// Dropping and recreating also resets the id sequence, unlike a plain DELETE.
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			//DROP THE TABLE
			String dropTableStatement = "DROP TABLE IF EXISTS BackdropTable";
			db.execSQL(dropTableStatement);
			//Call Creat table
			onCreate(db);
			db.close();
		} catch (SQLiteException e) {
			Log.w("msg", "exception");
		}
	}

	/* Saves all items of the list in one transaction. */
	public void insertAll(ArrayList<SeriesItem> list) {
		// Holds only the row id of the last insert; the method does not return it.
		Long result = -1L;
		SQLiteDatabase db = this.getWritableDatabase();
		// One transaction for the whole list, so SQLite commits once instead of once per row.
		db.beginTransaction();
		try {
			// An empty list still opens and commits an empty transaction.
			for (int i = 0; i < list.size(); i++) {
				ContentValues items = new ContentValues();
				items.put("movieseriesId", list.get(i).getMovieSeriesId());
				items.put("name", list.get(i).getName());
				items.put("streamIcon", list.get(i).getMovieSeriesImage());
				items.put("streamType", list.get(i).getStreamType());
				items.put("plot", list.get(i).getPlot());
				items.put("casts", list.get(i).getCast());
				items.put("director", list.get(i).getDirector());
				items.put("genre", list.get(i).getGenre());
				items.put("releaseDate", list.get(i).getReleaseDate());
				items.put("rating", list.get(i).getRating());
				items.put("backdrop_path", list.get(i).getBackdropPath());
				items.put("containerExtension", list.get(i).getContainerExtension());
				items.put("youtube_trailer", list.get(i).getYoutubeTrailer());
				result = db.insert("BackdropTable", null, items);
			}
			// Rows are committed only if every insert before this line ran without throwing; on an
			// exception the catch ends the transaction, rolling the batch back.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) {
			if (db.inTransaction()) {
				db.endTransaction();
			}
			Log.w("msg", "exception");
		}
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	// Drops and recreates the table on upgrade
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every version above 1 takes this path, so any upgrade discards all stored rows.
		if (newVersion > 1) {
			String dropTableStatement = "DROP TABLE IF EXISTS BackdropTable";
			db.execSQL(dropTableStatement);
			onCreate(db);
		}
	}

	/**
	 * Reads all rows of the backdrop table,
	 * or returns null on a database error.
	 */
	public ArrayList<SeriesItem> getAll() {
		ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
		SQLiteDatabase db = this.getReadableDatabase();
		// Reads run inside a transaction so the cursor sees one consistent snapshot.
		db.beginTransaction();
		Cursor c = null;
		try {
			String selectQuery = "SELECT * FROM BackdropTable ";

			c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					SeriesItem item = new SeriesItem();
					item.setName(c.getString(1));//name
					// movieseriesId is stored as TEXT but read with getInt; SQLite converts, and a
					// non-numeric value reads as 0.
					item.setMovieSeriesId(Integer.valueOf(c.getInt(2)));//movieseriesId
					item.setMovieSeriesImage(c.getString(3));//streamIcon
					item.setContainerExtension(c.getString(4));//containerExtension
					item.setStreamType(c.getString(5));//streamType
					item.setPlot(c.getString(6));//plot
					item.setCast(c.getString(7));//casts
					item.setDirector(c.getString(8));//director
					item.setGenre(c.getString(9));//genre
					item.setReleaseDate(c.getString(10));//releaseDate
					item.setRating(c.getString(11));//rating
					item.setBackdropPath(c.getString(12));//backdrop_path
					item.setYoutubeTrailer(c.getString(13));//youtube_trailer
					list.add(item);
				} while (c.moveToNext());
			}
			c.close();
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (SQLiteException e) {
			if (c != null) {
				c.close();
			}
			if (db.inTransaction()) {
				db.endTransaction();
			}
			// Callers must handle null as well as an empty list.
			return null;
		}
		return list;
	}
}
