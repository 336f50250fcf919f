/*
 * Owns a SQLite database with one live_streams table at schema version 1, created on first open.
 * An upgrade and the public resetTables both drop that table and recreate it empty, so no rows
 * survive either.
 */
package com.dalrolio.topkatcinemasmatersplayer.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local table of live streams. Only a full reset of the imported data (PlaylistDialogs.clearAndOpen)
 * uses it: resetTables empties it so the next import starts clean.
 */
public class LiveStreamDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "live_streams_db";
    private static final String TABLE_LIVE_STREAMS = "live_streams";

    public LiveStreamDatabaseHelper(Context context) {
        // Version 1 is the schema number; onUpgrade runs only when this number is raised, and then
        // it discards every row.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run again from resetTables without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_LIVE_STREAMS
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, stream_id TEXT, name TEXT, category_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        resetTables(db);
    }

    public void resetTables() {
        // getWritableDatabase opens or creates the database, running onCreate first if the table
        // was never made.
        resetTables(getWritableDatabase());
    }

    private void resetTables(SQLiteDatabase db) {
        // The drop and the recreate are separate statements, with no transaction around them here.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIVE_STREAMS);
        onCreate(db);
    }
}
