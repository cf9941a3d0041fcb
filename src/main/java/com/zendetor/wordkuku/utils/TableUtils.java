package com.zendetor.wordkuku.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Small helpers on the challenge table for the calendar activity. */
public final class TableUtils {
    public static final String CHALLENGE_TABLE = "wordkuku_CHALLENGE_TABLE_NAME";

    private TableUtils() {
    }

    public static boolean isTableAvailable(String tableName, SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName})) {
            return cursor.moveToFirst();
        }
    }

    /** The challenge table's columns, as the Room database declares them. */
    public static void createTable(SQLiteDatabase db, String tableName) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + tableName + "` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "`time` INTEGER, `state` INTEGER, `json_data` TEXT, `date` TEXT, `hint` INTEGER)");
    }

    /** True when the challenge table has a row for this "yyyy-MM-dd" date. */
    public static boolean isDateAvailable(SQLiteDatabase db, String date) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM `" + CHALLENGE_TABLE + "` WHERE date = ? LIMIT 1",
                new String[]{date})) {
            return cursor.moveToFirst();
        }
    }

    /** A new, unplayed challenge of that date: no time, state 0, one hint, as the calendar screen fills them. */
    public static long insertChallenge(SQLiteDatabase db, String tableName, String json, String date) {
        ContentValues values = new ContentValues();
        values.put("time", 0);
        values.put("state", 0);
        values.put("json_data", json);
        values.put("date", date);
        values.put("hint", 1);
        return db.insert(tableName, null, values);
    }
}
