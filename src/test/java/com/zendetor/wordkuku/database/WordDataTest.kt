/*
 * Exercises WordDataSource against the database asset, under a plain Application so that the app's
 * own Application class is not used. It checks word lists per language code, with an unknown code
 * falling back to English. It checks the identity hash that Room wrote. It also checks that
 * challenge rows read back by exact date and by month pattern, and that a write with an existing
 * id replaces the row.
 */
package com.zendetor.wordkuku.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.game.state.SavedGame
import app.game.state.WordDataSource
import kotlinx.coroutines.runBlocking
import com.zendetor.wordkuku.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(application = Application::class)
class WordDataTest : AppTest() {
    private val source = WordDataSource(ApplicationProvider.getApplicationContext())

    @Test
    fun wordsLoadPerLanguageAndOtherCodesGetEnglish() = runBlocking {
        for (code in listOf("en", "ru", "ja", "no", "sv", "fi")) {
            val list = source.loadWords(code)!!
            // The code is the assertion message, so a failure names the language; each list must
            // hold at least 30 non-blank words.
            assertTrue(code, list.size >= 30 && list.none { it.isBlank() })
        }
        // "xx" is no known code and gives the same set of words as English.
        assertEquals(source.loadWords("en")!!.toSet(), source.loadWords("xx")!!.toSet())
    }

    @Test
    fun shippedAssetPassesSchemaValidation() = runBlocking {
        // Loading words opens the database, which must happen before its master table is queried.
        source.loadWords("en")
        // Room writes its identity hash only after SchemaCallback has accepted the copied asset.
        NameDatabase.instance!!.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table").use {
            assertTrue(it.moveToFirst())
            assertEquals("ee3c1be79ed93aaff4fba7b54aff7720", it.getString(0))
        }
    }

    @Test
    fun challengeRowIsReadBackByDateAndByMonth() = runBlocking {
        val id = source.insertChallenge(SavedGame(null, 0, 0, "", "2026-12-05", 1))
        // The returned id fills the null one, so the equality covers every field of the row.
        val row = SavedGame(id.toInt(), 0, 0, "", "2026-12-05", 1)
        assertEquals(row, source.getChallenge2("2026-12-05"))
        // "2026-12%" matches the row by its month.
        assertEquals(listOf(row), source.dao.getChallenge("2026-12%"))
    }

    @Test
    fun currentGameRowIsReplacedNotDuplicated() = runBlocking {
        // The second write reuses the first row's id, and afterwards only one CURRENT_GAME row
        // exists, holding the new values.
        val id = source.insertChallenge(SavedGame(null, 0, 1, null, "CURRENT_GAME", 0)).toInt()
        source.insertChallenge(SavedGame(id, 42, 2, "[]", "CURRENT_GAME", 3))
        assertEquals(listOf(SavedGame(id, 42, 2, "[]", "CURRENT_GAME", 3)), source.dao.getChallenge("CURRENT_GAME"))
    }
}
