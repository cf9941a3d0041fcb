package com.zendetor.wordkuku.database;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.game.state.WordDataSource;

import com.zendetor.wordkuku.utils.TableUtils;

/**
 * Plain SQLite access to the app's database file, the one the Room database NameDatabase keeps.
 * Room creates, fills and migrates the file; this helper opens it only after Room has, at the same
 * version, so neither onCreate nor onUpgrade has work to do.
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "wordsearch.db";
    private static final int DATABASE_VERSION = 6;
    private static GameDatabaseHelper instance;

    private GameDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Room keeps the file in write-ahead logging; the same mode here leaves it so.
        setWriteAheadLoggingEnabled(true);
    }

    public static synchronized GameDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            // Room copies the bundled database or migrates the file before this helper opens it.
            new WordDataSource((Application) app);
            NameDatabase.instance.getOpenHelper().getWritableDatabase();
            instance = new GameDatabaseHelper(app);
        }
        return instance;
    }

    /** Closes the shared helper; the next getInstance opens a new one. */
    public static synchronized void closeInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only reached if the file had no schema; Room normally made it first.
        TableUtils.createTable(db, TableUtils.CHALLENGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Room's migrations bring the file to this version before it is opened here.
    }
}
