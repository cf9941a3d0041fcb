package app.game.state

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * The DAO of NameDatabase, written by hand as Room would generate it: the words of each language
 * table in random order (a board takes them in list order), and the rows of the challenge table
 * (one per day, plus the CURRENT_GAME row). Every call runs on Room's executors.
 */
class GameDatabase(private val database: RoomDatabase) {

    private val insertionAdapter = object : EntityInsertionAdapter<SavedGame>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `wordkuku_CHALLENGE_TABLE_NAME` (`_id`,`time`,`state`,`json_data`,`date`,`hint`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SavedGame) = bindRow(statement, entity)
    }

    suspend fun getEnglishWords() = words("en")
    suspend fun cs() = words("cs")
    suspend fun da() = words("da")
    suspend fun de() = words("de")
    suspend fun el() = words("el")
    suspend fun es() = words("es")
    suspend fun fi() = words("Fi")
    suspend fun fr() = words("Fr")
    suspend fun hu() = words("Hu")
    suspend fun it() = words("It")
    suspend fun ja() = words("Ja")
    suspend fun ko() = words("Ko")
    suspend fun nl() = words("Nl")
    suspend fun n0() = words("No")
    suspend fun pl() = words("Pl")
    suspend fun pt() = words("Pt")
    suspend fun ro() = words("Ro")
    suspend fun ru() = words("Ru")
    suspend fun se() = words("Sv")
    suspend fun sw() = words("Sw")
    suspend fun tr() = words("Tr")

    /** The rows whose date matches the pattern, e.g. "2026-12%" for a month. */
    suspend fun getChallenge(date: String): List<SavedGame> =
        rows("SELECT * FROM wordkuku_CHALLENGE_TABLE_NAME WHERE date LIKE ?", date)

    /** The row of that date ("yyyy-MM-dd" or "CURRENT_GAME"), or null. */
    suspend fun getChallenge2(date: String?): SavedGame? =
        rows("SELECT * FROM wordkuku_CHALLENGE_TABLE_NAME WHERE date = ?", date).firstOrNull()

    /** Inserts the row, replacing the one with the same id; returns its row id. */
    suspend fun insertChallenge(challenge: SavedGame): Long =
        inTransaction { insertionAdapter.insertAndReturnId(challenge) }

    /** Inserts the rows (a month's challenges), replacing those with the same ids. */
    suspend fun insertEnglishWords(challenges: List<SavedGame>) =
        inTransaction { insertionAdapter.insert(challenges) }

    private suspend fun words(table: String): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT word FROM `$table` ORDER BY RANDOM()", 0)
        return read(query) { cursor ->
            val words = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0))
            }
            words
        }
    }

    private suspend fun rows(sql: String, date: String?): List<SavedGame> {
        val query = RoomSQLiteQuery.acquire(sql, 1)
        if (date == null) query.bindNull(1) else query.bindString(1, date)
        return read(query) { cursor ->
            val id = getColumnIndexOrThrow(cursor, "_id")
            val time = getColumnIndexOrThrow(cursor, "time")
            val state = getColumnIndexOrThrow(cursor, "state")
            val json = getColumnIndexOrThrow(cursor, "json_data")
            val day = getColumnIndexOrThrow(cursor, "date")
            val hint = getColumnIndexOrThrow(cursor, "hint")
            val rows = ArrayList<SavedGame>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    SavedGame(
                        cursor.intOrNull(id), cursor.intOrNull(time), cursor.intOrNull(state),
                        cursor.stringOrNull(json), cursor.stringOrNull(day), cursor.intOrNull(hint)
                    )
                )
            }
            rows
        }
    }

    private suspend fun <T> read(query: RoomSQLiteQuery, block: (Cursor) -> T): T {
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            val cursor = query(database, query, false, null)
            try {
                block(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    private suspend fun <T> inTransaction(block: () -> T): T =
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                val result = block()
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        })

    private fun bindRow(statement: SupportSQLiteStatement, entity: SavedGame) {
        statement.bindInt(1, entity.id)
        statement.bindInt(2, entity.elapsedTime)
        statement.bindInt(3, entity.status)
        statement.bindText(4, entity.boardJson)
        statement.bindText(5, entity.date)
        statement.bindInt(6, entity.progress)
    }

    private fun SupportSQLiteStatement.bindInt(index: Int, value: Int?) =
        if (value == null) bindNull(index) else bindLong(index, value.toLong())

    private fun SupportSQLiteStatement.bindText(index: Int, value: String?) =
        if (value == null) bindNull(index) else bindString(index, value)

    private fun Cursor.intOrNull(index: Int) = if (isNull(index)) null else getInt(index)

    private fun Cursor.stringOrNull(index: Int) = if (isNull(index)) null else getString(index)
}
