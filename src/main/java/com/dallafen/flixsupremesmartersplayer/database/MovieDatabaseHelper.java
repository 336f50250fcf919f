/*
 * Stores a movie catalog in a local SQLite file, with stream rows in one table and category rows
 * in another, all columns typed TEXT. Callers bulk-insert streams and categories in single
 * transactions, then read them back as StreamItem and LiveCategory objects. Reads are filtered by
 * category id and sorted by the VOD sort preference from AppPreferences. Every public method
 * except countMoviesByCategory opens its own handle, and most wrap the work in a transaction and
 * close the handle before returning, so no connection is kept between those calls. Read methods
 * return null rather than a partial list when a query or row conversion fails.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Runs when the file has no schema yet, and also after resetTables and onUpgrade drop the
	 * tables; the IF NOT EXISTS clauses make a repeat call harmless.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL(categoryTableSql);
		db.execSQL(streamTableSql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		if (newVersion > 1) 
		{
			db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");//For storing movie streams
			db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");//For Movie category
			onCreate(db);
		}
	}
	
	public MovieDatabaseHelper(Context context) 
	{
		// Raising the version from 2 runs onUpgrade, and any newVersion above 1 drops all stored
		// movie data and recreates the tables empty.
		super(context, "moviesdb.db", null, 2);
		this.context = context;
	}
	
	/**
	 * Column order here fixes the cursor indexes 0 to 7 that every read method uses; num_ and
	 * streamId are stored as TEXT but parsed back to integers on read.
	 */
	private String streamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";
	/**
	 * Columns 0 and 1 become the LiveCategory id and name in getCategories.
	 */
	private String categoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";
	/**
	 * Used only to read the sort preference from AppPreferences.
	 */
	Context context;

	/**
	 * Inserts the whole list inside one transaction, so an exception thrown partway through rolls
	 * back the rows already added. Returns the row id from the last insert call, or -1 when the
	 * list is empty; SQLiteDatabase.insert itself yields -1 for a row it could not add.
	 */
	public Long insertMovieStreams(ArrayList<StreamItem> streams) 
	{
		Long id = -1L;
		SQLiteDatabase db = getWritableDatabase();
		String categoryId = "-1";
		db.beginTransaction();
		try 
		{
			// One ContentValues is reused, and every key is overwritten on each pass, so no value
			// carries over from the previous stream.
			ContentValues values = new ContentValues();
			int size = streams.size();
			if (size != 0) 
			{
				for (int i = 0; i < size; i++) 
				{
					values.put("num_", streams.get(i).getNum());
					values.put("name", streams.get(i).getName());
					values.put("streamType", streams.get(i).getStreamType());
					values.put("streamId", streams.get(i).getStreamId());
					values.put("streamIcon", streams.get(i).getStreamIcon());
					values.put("added", streams.get(i).getAdded());
					// A stream with no category is stored under "-2", not the "-1" that the load
					// methods treat as all categories, so such rows appear in the unfiltered lists
					// or when "-2" is asked for explicitly.
					categoryId = (streams.get(i).getCategoryId() == null) ? "-2" : streams.get(i).getCategoryId();
					values.put("categoryId", categoryId);
					values.put("containerExtension", streams.get(i).getContainerExtension());

					id = db.insert("Nonnu_tv_Movie_streams", null, values);
				}
			}
			// The success flag must be set before endTransaction; the catch blocks end the
			// transaction without it, which rolls the batch back.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			Log.w("msg", "exception");
		} catch (Exception e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
		}

		return id;
	}

	/**
	 * Returns up to 100 streams. A category of "-1", in any case, selects every category, and any
	 * other value, including null, filters on categoryId. Sort preference "1" puts the greatest
	 * added first, "2" sorts names A to Z, "3" sorts them Z to A, and any other value adds no
	 * ORDER BY. Example: category "12" with preference "2" yields the first 100 rows with
	 * categoryId "12" by ascending name.
	 */
	public ArrayList<StreamItem> loadMoviesByCategory(String category) 
	{
		ArrayList allMovies = new ArrayList();
		String sortOrder = AppPreferences.getVodSort(context);
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		StreamItem movie = null;
		String selectQuery = "";
		String[] selectionArgs = null;
		if ((category == null) || (!category.equalsIgnoreCase("-1"))) 
		{
			// String.valueOf turns a null category into the text "null", so a null argument
			// matches only rows whose categoryId is that literal text.
			selectionArgs = new String[] { String.valueOf(category) };
			if (sortOrder.equalsIgnoreCase("1")) 
			{
				// added is a TEXT column, so this sort compares strings, not numbers.
				selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC LIMIT 100";
			}
			else 
			{
				if (sortOrder.equalsIgnoreCase("2")) 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC LIMIT 100";
				}
				else
				{
					if (sortOrder.equalsIgnoreCase("3")) 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC LIMIT 100";
					}
					else 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 100";
					}
				}
			}
		}
		else 
		{
			if (sortOrder.equalsIgnoreCase("1")) 
			{
				selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "added" + " DESC LIMIT 100";
			}
			else 
			{
				if (sortOrder.equalsIgnoreCase("2")) 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "name" + " ASC LIMIT 100";
				}
				else
				{
					if (sortOrder.equalsIgnoreCase("3")) 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "name" + " DESC LIMIT 100";
					}
					else
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams LIMIT 100";
					}
				}
			}
		}
		try 
		{
			// The unfiltered queries have no placeholder, and rawQuery accepts their null
			// selectionArgs.
			Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
			if (cursor.moveToFirst()) 
			{
				do 
				{
					movie = new StreamItem();
					// Integer.parseInt throws on a null or non-numeric num_ or streamId, and the
					// generic catch below turns that into a null result for the whole call.
					movie.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
					movie.setName(cursor.getString(1));
					movie.setStreamType(cursor.getString(2));
					movie.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
					movie.setStreamIcon(cursor.getString(4));
					movie.setAdded(cursor.getString(5));
					movie.setCategoryId(cursor.getString(6));
					movie.setContainerExtension(cursor.getString(7));
					allMovies.add(movie);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			// Returning null rather than the rows read so far marks the read as failed; ending the
			// transaction without the success flag just releases it.
			return null;
		} catch (Exception e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		}

		return allMovies;
	}

	/**
	 * Drops and recreates both tables, removing all movie data.
	 */
	public void resetTables() 
	{
		SQLiteDatabase db = null;
		try 
		{
			// No transaction wraps these steps, and a SQLiteException is only logged, so callers
			// get no sign that the reset failed.
			db = getWritableDatabase();
			db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
			db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
			onCreate(db);
			db.close();
		} catch (SQLiteException e) 
		{
			Log.w("msg", "exception");
		}
	}

	/**
	 * Adds each category row inside one transaction; nothing is returned, and failures are logged
	 * or ignored, never thrown.
	 */
	public void insertCategories(List<LiveCategory> categories) 
	{
		Long id = Long.valueOf(-1);
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try 
		{
			ContentValues values = new ContentValues();
			int size = categories.size();
			if (size != 0) 
			{
				for (int i = 0; i < size; i++) 
				{
					values.put("categoryId", categories.get(i).getCategoryId());
					values.put("name", categories.get(i).getCategoryName());
					id = Long.valueOf(db.insert("Nonuu_tv_movie_category", null, values));
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteDatabaseLockedException e) 
		{
			// SQLiteDatabaseLockedException extends SQLiteException, so Java requires its catch to
			// come first. Every catch path ends the transaction without the success flag, which
			// rolls back the rows inserted so far.
			if (db == null) 
			{
				Log.w("msg", "exception");
				return;
			}
			db.endTransaction();
			db.close();
			Log.w("msg", "exception");
		} catch (SQLiteException e) 
		{
			if (db == null) 
			{
				return;
			}
			db.endTransaction();
			db.close();
			Log.w("msg", "exception");
		} catch (Exception e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
		}

	}

	/**
	 * Reads all category rows with no filter or ORDER BY, returning an empty list for an empty
	 * table and null on any failure.
	 */
	public ArrayList<LiveCategory> getCategories() 
	{
		ArrayList allCategories = new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		String selectQuery = "SELECT * FROM Nonuu_tv_movie_category";
		try 
		{
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) 
			{
				do 
				{
					LiveCategory category = new LiveCategory();
					category.setCategoryId(cursor.getString(0));
					category.setCategoryName(cursor.getString(1));
					allCategories.add(category);
				}
				while (cursor.moveToNext());
			}
			cursor.close();

			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		} catch (Exception e)
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		}

		return allCategories;
	}
	
	/**
	 * Uses the same category filter and sort choices as loadMoviesByCategory but has no LIMIT, so
	 * the whole matching set is loaded into memory.
	 */
	public ArrayList<StreamItem> loadAllMoviesByCategory(String category)
	{
		ArrayList allMovies = new ArrayList();
		String sortOrder = AppPreferences.getVodSort(context);
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		StreamItem movie = null;
		String selectQuery = "";
		String[] selectionArgs = null;
		if ((category == null) || (!category.equalsIgnoreCase("-1"))) 
		{
			selectionArgs = new String[] { String.valueOf(category) };
			if (sortOrder.equalsIgnoreCase("1")) 
			{
				selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC ";
			}
			else 
			{
				if (sortOrder.equalsIgnoreCase("2")) 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC ";
				}
				else
				{
					if (sortOrder.equalsIgnoreCase("3")) 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC ";
					}
					else 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
					}
				}
			}
		}
		else 
		{
			if (sortOrder.equalsIgnoreCase("1")) 
			{
				selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "added" + " DESC ";
			}
			else 
			{
				if (sortOrder.equalsIgnoreCase("2")) 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "name" + " ASC ";
				}
				else
				{
					if (sortOrder.equalsIgnoreCase("3")) 
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "name" + " DESC ";
					}
					else
					{
						selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ";
					}
				}
			}
		}
		try 
		{
			Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
			if (cursor.moveToFirst()) 
			{
				do 
				{
					movie = new StreamItem();
					movie.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
					movie.setName(cursor.getString(1));
					movie.setStreamType(cursor.getString(2));
					movie.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
					movie.setStreamIcon(cursor.getString(4));
					movie.setAdded(cursor.getString(5));
					movie.setCategoryId(cursor.getString(6));
					movie.setContainerExtension(cursor.getString(7));
					allMovies.add(movie);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		} catch (Exception e) 
		{
			if (db != null) {
			db.endTransaction();
			db.close();
			}
			return null;
		}
		return allMovies;
	}

	/**
	 * Counts rows whose categoryId equals the argument as text, so a null argument counts rows
	 * stored as "null". The try either sets count from the cursor or the catch sets it to 0 on any
	 * exception, so the initial -1 is never returned.
	 */
	public int countMoviesByCategory(String categoryID) 
	{
		final String MY_QUERY = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
		int count = -1;
	    try{
	        Cursor cursor = this.getReadableDatabase().rawQuery(MY_QUERY, new String[] { String.valueOf(categoryID) });
	        cursor.moveToFirst();
	        count= cursor.getInt(0);
	        cursor.close();
	    }catch (Exception e){
	        count = 0;
	    }
	    return count;
	}

	
	/**
	 * Returns the 10 rows with the greatest added text across all categories, ignoring the sort
	 * preference.
	 */
	public ArrayList<StreamItem> getRecentMovies() 
	{
		ArrayList allMovies = new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		StreamItem movie = null;
		String selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "added" + " DESC LIMIT 10";

		try 
		{
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) 
			{
				do 
				{
					movie = new StreamItem();
					movie.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
					movie.setName(cursor.getString(1));
					movie.setStreamType(cursor.getString(2));
					movie.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
					movie.setStreamIcon(cursor.getString(4));
					movie.setAdded(cursor.getString(5));
					movie.setCategoryId(cursor.getString(6));
					movie.setContainerExtension(cursor.getString(7));

					allMovies.add(movie);
				} while (cursor.moveToNext());
			}
			cursor.close();

			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		} catch (Exception e)
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		}

		return allMovies;
	}
	
	/*
	 * Returns at most 17 items from the db
	 * */
	public ArrayList<StreamItem> getMoviesByCategoryPreview(String category) 
	{
		ArrayList allMovies = new ArrayList();
		String sortOrder = AppPreferences.getVodSort(context);
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		StreamItem movie = null;
		String selectQuery = "";
		// Unlike loadMoviesByCategory, "-1" has no special meaning here: the category is always
		// bound to categoryId=?, so it matches only rows stored with that exact id.
		if (sortOrder.equalsIgnoreCase("1")) 
		{
			selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC LIMIT 17";
		}
		else 
		{
			if (sortOrder.equalsIgnoreCase("2")) 
			{
				selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC LIMIT 17";
			}
			else
			{
				if (sortOrder.equalsIgnoreCase("3")) 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC LIMIT 17";
				}
				else 
				{
					selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 17";
				}
			}
		}
		try 
		{
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(category) });
			if (cursor.moveToFirst()) 
			{
				do 
				{
					movie = new StreamItem();
					movie.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
					movie.setName(cursor.getString(1));
					movie.setStreamType(cursor.getString(2));
					movie.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
					movie.setStreamIcon(cursor.getString(4));
					movie.setAdded(cursor.getString(5));
					movie.setCategoryId(cursor.getString(6));
					movie.setContainerExtension(cursor.getString(7));
					allMovies.add(movie);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (SQLiteException e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		} catch (Exception e) 
		{
			if (db != null) 
			{
				db.endTransaction();
				db.close();
			}
			return null;
		}
		return allMovies;
	}
}
