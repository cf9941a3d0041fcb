package app.game.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The activity's shared state: the word data, the challenge calendar's rows, ads and earned hints. */
class ChallengeViewModel(application: Application) : AndroidViewModel(application) {
    val wordDataSource = WordDataSource(application)

    /** Hints a watched rewarded ad earned; -1 once a play screen has added them. */
    @JvmField val earnedHints = MutableLiveData(-1)

    /** Ad requests for the play screens: the second value is 0 for the banner, 2 for a rewarded ad. */
    val adState = MutableSharedFlow<Pair<Boolean, Int>>(extraBufferCapacity = 1)

    /** The challenge rows of the month the calendar shows. */
    val challenges = MutableSharedFlow<List<SavedGame>>(replay = 1)

    /** The row of the day the calendar opened on, or null when its month has no rows yet. */
    val challengeResult = MutableSharedFlow<SavedGame?>(replay = 1)

    /** The row of the day whose Play button was pressed. */
    val stateFlow = MutableSharedFlow<SavedGame?>()

    /** Ready as soon as the view model exists; the splash screen waits for it. */
    val pendingFlow = MutableStateFlow(Unit)

    fun loadAd(kind: Int) {
        viewModelScope.launch { AdLoadEmitter(this@ChallengeViewModel, kind).emit() }
    }
}
