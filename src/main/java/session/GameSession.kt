package session

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The game clock: while started it adds one second to [elapsedTime] every second and posts the
 * new value to [ticks].
 */
class GameSession(private val ticks: MutableLiveData<Long>) : Handler(Looper.getMainLooper()) {
    /** Seconds played so far. */
    @JvmField
    var elapsedTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            elapsedTime++
            ticks.value = elapsedTime
            postDelayed(this, 1000)
        }
    }

    fun start() {
        removeCallbacks(tick)
        ticks.value = elapsedTime
        postDelayed(tick, 1000)
    }

    fun stop() {
        removeCallbacks(tick)
    }
}
