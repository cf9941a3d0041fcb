/*
 * Emits false paired with count into the view model's adState flow, suspending until the flow
 * accepts it.
 */
package app.game.state

import android.util.Log

class AdLoadEmitter(val repository: ChallengeViewModel, val count : Int) {

    suspend fun emit() {
        Log.d("TAG", "loadAd: don't ad emit value")
        repository.adState.emit(Pair(false, count))
    }

}
