/*
 * Keeps each user's favourite series in an SQLite table, along with their descriptive fields such
 * as cover, plot, cast, rating and trailer. The add, delete, list and membership methods all
 * filter on the user id from AppSettings.getUserId, read through the stored context. Writers open
 * the database, write one row or delete matches, then close it; getAll and isSeriesFavourite leave
 * it open. Errors never propagate: callers receive 0, -1, null or false.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

public class SeriesFavouritesDbHelper extends SQLiteOpenHelper {

	// Table SQL Quary
	private String createTableSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable" +
			"(id INTEGER PRIMARY KEY ," +
			"name TEXT," +
			"series_id TEXT," +
			"cover TEXT," +
			"plot TEXT," +
			"casts TEXT," +
			"director  TEXT," +
			"genre TEXT," +
			"releaseDate TEXT," +
			"last_modified TEXT," +
			"rating TEXT ," +
			"backdrop_path TEXT ," +
			"youtube_trailer TEXT," +
			"userid TEXT )";
	/**
	 * Used on each call to read the current user id and the sort setting.
	 */
	Context context;

	public SeriesFavouritesDbHelper(Context context) {
		// Version 2, separate from the other helpers; any version change runs onUpgrade, which
		// keeps the favourites.
		super(context, "Favseriesdatabase.db", null, 2);
		this.context = context;

	}

	/**
	 * Returns the number of rows removed for this series and user, so every duplicate row for that
	 * pair goes at once. A result of 0 means no match or a failed delete.
	 */
	public int deleteBySeriesId(int seriesId) {
		int userID = AppSettings.getUserId(context);
		String series_id = String.valueOf(seriesId);
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			int reCount = db.delete("seriesfavoritetable", "series_id=" + series_id + " AND userid=" + userID, null);
			db.close();
			return reCount;
		} catch (SQLiteException e) {
			return 0;
		}
	}

	/* Adds a series to the current user's favourites. */
	public Long addSeriesFavourite(int series_id, String name, String cover, String plot, String casts, String director, String genre
			, String releaseDate, String last_modified, String rating, String backdrop_path, String youtube_trailer) {
		// Stays -1 when an SQLiteException is thrown. Otherwise it holds the row id that insert
		// returns.
		Long result = -1L;
		int userID = AppSettings.getUserId(context);
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.beginTransaction();
			ContentValues items = new ContentValues();
			// The int lands in a TEXT column and is stored as text, for example 17 as '17'. getAll
			// reads it back with getInt, which converts it to 17.
			items.put("series_id", series_id);
			items.put("name", name);
			items.put("cover", cover);
			items.put("plot", plot);
			items.put("casts", casts);
			items.put("director", director);
			items.put("genre", genre);
			items.put("releaseDate", releaseDate);
			items.put("last_modified", last_modified);
			items.put("rating", rating);
			items.put("backdrop_path", backdrop_path);
			items.put("youtube_trailer", youtube_trailer);
			items.put("userid", userID);
			result = db.insert("seriesfavoritetable", null, items);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) {
			Log.w("msg", "exception");
		}
		return result;
	}

	/**
	 * Reads the current user's favourite series in the chosen sort order,
	 * or returns null on a database error.
	 */
	public ArrayList<SeriesDetails> getAll() {
		int userId = AppSettings.getUserId(context);
		ArrayList<SeriesDetails> list = new ArrayList<SeriesDetails>();
		// Setting "2" sorts names A to Z and "3" names Z to A. "1" and any other value sort by id
		// ascending, because ORDER BY without a direction is ascending. That gives lowest id
		// first, the reverse of FavouritesDbHelper's id order. NOCASE only affects text
		// comparisons, so it changes nothing for the integer id.
		String _sort = AppSettings.getFavSort(context);
		SQLiteDatabase db = this.getReadableDatabase();
		db.beginTransaction();
		String selectQuery;
		try {
			// ORDER BY GIVES YOU ORDER IN WHICH WAY YOU WANT TO SHOW VALUES In MYSQLITE
			// COLLATE NOCASE sorts without regard to letter case

			if (_sort.equalsIgnoreCase("1")) {
				// For user 5 with setting "1", the query is SELECT * FROM seriesfavoritetable
				// WHERE userid=5 ORDER BY id COLLATE NOCASE.
				selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
			} else if (_sort.equalsIgnoreCase("2")) {
				selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
			} else if (_sort.equalsIgnoreCase("3")) {
				selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
			} else {
				selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + "  ORDER BY " + "id" + " COLLATE NOCASE  ";

			}

			Cursor c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					SeriesDetails item = new SeriesDetails();
					item.setName(c.getString(1));//name
					// Indexes follow the CREATE TABLE order, from 0 id, 1 name, 2 series_id up to
					// 13 userid. Any schema change must shift all of them.
					item.setSeriesId(c.getInt(2));//series id
					item.setCover(c.getString(3));//cover
					item.setPlot(c.getString(4));//plot
					item.setCast(c.getString(5));//casts
					item.setDirector(c.getString(6));//director
					item.setGenre(c.getString(7));//genre
					item.setReleaseDate(c.getString(8));//release date
					item.setLastModified(c.getString(9));//last modified
					item.setRating(c.getString(10));//rating
					item.setBackdropPath(c.getString(11));//backdrop_path
					item.setYoutubeTrailer(c.getString(12));//youtube_trailer
					item.setUserId(c.getString(13));//userid

					list.add(item);
				} while (c.moveToNext());
			}
			c.close();
			// The transaction is marked successful only after every row is read and the cursor
			// closed. On an SQLiteException the catch ends it unmarked and returns null, not a
			// partial list.
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (SQLiteException e) {
			if (db.inTransaction()) {
				db.endTransaction();
			}
			return null;
		}
		return list;
	}

	/**
	 * Checks whether the series is in the current user's favourites.
	 */
	public Boolean isSeriesFavourite(int seriesid) {


		ArrayList<SeriesDetails> flagList = new ArrayList<SeriesDetails>();
		// LIMIT 1 caps the loop at one item, so the result only reports whether a matching row
		// exists.
		String q = "SELECT  * FROM seriesfavoritetable WHERE series_id=" + seriesid + " AND userid=" + AppSettings.getUserId(context) + " LIMIT 1";
		try {
			database = this.getReadableDatabase();
			Cursor c = database.rawQuery(q, null);
			if (c.moveToFirst()) {
				do {
					SeriesDetails l = new SeriesDetails();
					l.setName(c.getString(1));
					// add to list
					flagList.add(l);
				} while (c.moveToNext());
			}
			c.close();
			if (flagList != null && flagList.size() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLiteException e) {
			return false;
		}
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);

	}

	// Creates the table on upgrade if it is missing, keeping its rows
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is no version check here. Because the CREATE uses IF NOT EXISTS, an existing table
		// keeps its columns and rows, so a column added to createTableSql never reaches a table
		// that already exists.
		onCreate(db);
	}

	/**
	 * Assigned by isSeriesFavourite to the database it queries; the other methods keep their
	 * database in local variables.
	 */
	SQLiteDatabase database;


}
