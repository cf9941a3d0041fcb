package app.game.state

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The migrations WordDataSource adds to NameDatabase, which is at version 6. A fresh install copies
// the bundled asset, already at 6, so they run only on a file left by an older version; after them
// Room checks every table against SchemaCallback.

/** 4 to 5: the challenge table, which older versions created only when the calendar first opened. */
val first = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `wordkuku_CHALLENGE_TABLE_NAME` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER, `state` INTEGER, `json_data` TEXT, `date` TEXT, `hint` INTEGER)")
    }
}

/** 5 to 6: no table changed. */
val second = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
