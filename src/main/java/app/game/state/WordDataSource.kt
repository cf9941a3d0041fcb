/*
 * Opens a Room database that is shared through NameDatabase.instance and exposes its DAO to the
 * game state classes. The constructor builds the database under a lock, seeded from a bundled
 * asset, or reuses the stored instance. Each later method forwards to that DAO and suspends, so
 * each must be called from a coroutine.
 */
package app.game.state

import android.app.Application
import android.util.Log
import androidx.room.Room
import app.database.schema.PrepopulateCallback
import com.zendetor.wordkuku.database.NameDatabase

class WordDataSource(application: Application) {
    val dao: GameDatabase

    init {
        // Locking on the companion keeps two constructors running at once from building two
        // databases.
        val instance =
            synchronized(NameDatabase.Companion) {
                // Only the first construction builds. Later ones reuse the stored instance, so
                // builder settings take effect just once.
                if (NameDatabase.instance == null) {
                    val instanceBuilder = Room.databaseBuilder(
                        application,
                        NameDatabase::class.java,
                        "wordsearch.db"
                    )
                    // Room copies this packaged file in as the starting database only when no
                    // database file exists yet.
                    instanceBuilder.createFromAsset("databases/wordsearch.db")
                    instanceBuilder.addCallback(PrepopulateCallback(1))

                    // Without these migrations, Room cannot open an older on-device file at a
                    // newer schema version.
                    instanceBuilder.addMigrations(first, second)
                    NameDatabase.instance = instanceBuilder.build()
                }
                NameDatabase.instance
            }

        // The !! throws if the instance or its DAO is null.
        this.dao = instance?.getDao()!!
    }


    suspend fun  insertChallenge(challenge: SavedGame): Long {
        return dao.insertChallenge(challenge)
    }

    /**
     * run groups the log call and the query, and the block yields the DAO result.
     */
    suspend fun getChallenge2(date: String?) = run {
        Log.d("TAG", "getChallenge() called with: date = $date")
        dao.getChallenge2(date)
    }

    /**
     * Codes match exactly, so 'EN' or 'en-US' reaches the else branch.
     */
    suspend fun loadWords(language: String): List<String>? = when (language) {
        "tr" -> dao.tr()
        "pt" -> dao.pt()
        "nl" -> dao.nl()
        "it" -> dao.it()
        "ro" -> dao.ro()
        "el"-> dao.el()
        "hu" -> dao.hu()
        "ru" -> dao.ru()
        "no" -> dao.n0()
        "fr" -> dao.fr()
        "cs" -> dao.cs()
        "sv" -> dao.se()
        "sw" -> dao.sw()
        "pl" -> dao.pl()
        "da" -> dao.da()
        "de" -> dao.de()
        "ja" -> dao.ja()
        "fi" -> dao.fi()
        "es" -> dao.es()
        "ko" -> dao.ko()
        "en" -> dao.getEnglishWords()
        // Any other language falls back to the English word list
        else -> {
            dao.getEnglishWords()
            dao.getEnglishWords()
        }
    }

}
