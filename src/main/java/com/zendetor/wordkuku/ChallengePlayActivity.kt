package com.zendetor.wordkuku

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * The challenge board of the day in extra SELECTED_CHALLENGE_DATE, for ChallengeActivity's
 * calendar. ChallengePlayScreen is hosted as MainActivity hosts it (it needs MainActivity's view
 * model, ads and toolbar setup); leaving the board (Up, or Home after a win) closes this activity
 * and returns to the calendar.
 */
class ChallengePlayActivity : MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString("date", intent.getStringExtra("SELECTED_CHALLENGE_DATE"))
            navController.navigate(R.id.challengePlayScreen, args)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        super.onDestinationChanged(controller, destination, arguments)
        if (destination.id != R.id.challengePlayScreen) {
            finish()
        }
    }
}
