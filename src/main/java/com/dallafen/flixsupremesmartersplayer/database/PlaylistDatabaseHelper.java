/*
 * Keeps user playlists in a local SQLite file, with one table of playlist categories and one of
 * playlist items, each row tagged with a userID. Only category reads are implemented.
 * getPlaylistCategories filters by the current user id from AppPreferences and orders the rows by
 * the playlist category sort preference.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * 
 * SQLite database for playlist items and playlist categories
 */
public class PlaylistDatabaseHelper extends SQLiteOpenHelper 
{
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL(categoryTableSql);
		db.execSQL(playlistTableSql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		// The constructor passes version 3, so any upgrade passes this check and replaces both
		// tables with empty ones.
		if (newVersion > 1) 
		{
			db.execSQL("DROP TABLE IF EXISTS playlistdata");//for playlist items
			db.execSQL("DROP TABLE IF EXISTS PlayListCategory");//for playlist categories
			onCreate(db);
		}
	}
	
	public PlaylistDatabaseHelper(Context context) 
	{
		super(context, "playlistdb.db", null, 3);
		this.context = context;
	}
	
	//playlistTableSql->table for playlist items, categoryTable->table for playlist categories
	private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,userID TEXT )";
    /**
     * INTEGER PRIMARY KEY makes playlist_catid the rowid, so SQLite assigns it on insert; columns
     * 0 and 1 become the category id and name on read.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
	Context context;

	/**
	 * 
	 * Getting Playlist Categories With Sort Order
	 */
	public ArrayList<LiveCategory> getPlaylistCategories() 
	{
		ArrayList<LiveCategory> allCategories = new ArrayList<LiveCategory>();
		String orderPreference = AppPreferences.getPlaylistCatSort(context);
		int userId = AppPreferences.getUserId(context);
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		String selectQuery = "";
		if(orderPreference.equalsIgnoreCase("2"))//playlist name
		{
			// userId is an int, appended to the SQL as digits. Preference "2" sorts names A to Z,
			// "3" sorts them Z to A, and any other value puts the highest playlist_catid first.
			selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" +userId+" ORDER BY " + "playlistname" + " ASC ";
		}
		else if (orderPreference.equalsIgnoreCase("3")) //Descending order
		{
			selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" +userId+" ORDER BY " + "playlistname" + " DESC ";
		}
		else//default order ->order by playlist category id
		{
			selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" +userId+" ORDER BY " + "playlist_catid" + " DESC ";
		}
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

		} catch (SQLiteException e) 
		{
			return null;
		} 
		return allCategories;
	}

	
}
