package app.database.schema

import androidx.room.RoomDatabase

/**
 * The callback WordDataSource adds to NameDatabase's builder. The words come from the bundled
 * asset, so it has nothing to add; nothing reads variant.
 */
class PrepopulateCallback(val variant: Int) : RoomDatabase.Callback()
