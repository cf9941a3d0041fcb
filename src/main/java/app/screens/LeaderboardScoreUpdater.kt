/*
 * Stores whether the game is unfinished, raises a stored counter by one, and submits the new count
 * as a leaderboard score. A score is sent only when a Google account is signed in and
 * primaryClient is not null.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import app.game.state.PreferenceStore
import app.game.state.PreferenceStore.leaderboardInspire
import com.google.android.gms.auth.api.signin.GoogleSignIn

class LeaderboardScoreUpdater(private val fragment: GamePlayFragment) {

    suspend fun run() {
        // Stored as true while the game is not won.
        PreferenceStore.setBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.resumeStateUpdate,
            !fragment.isGameWin
        )
        val total = PreferenceStore.getIntPreference(fragment.requireActivity(), leaderboardInspire, 0)
        // For example, a stored 4 becomes 5 and 5 is submitted; the counter grows even when no
        // score is sent.
        PreferenceStore.setIntPreference(fragment.requireActivity(), leaderboardInspire, total + 1)
        val activity = fragment.activity as MainActivity
        val leaderboardId = fragment.getString(R.string.leaderboard_score)
        val score = (total + 1).toLong()
        // scores are only submitted for a signed-in Google account
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            val leaderboardsClient = activity.primaryClient
            leaderboardsClient?.submitScore(leaderboardId, score)
        }
    }
}
