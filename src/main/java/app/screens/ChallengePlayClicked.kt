package app.screens

import androidx.lifecycle.viewModelScope
import app.game.state.ChallengeViewModel
import app.game.state.EmitCurrentValue
import com.zendetor.wordkuku.ChallengeFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The calendar's Play button: looks up the selected day's row, whose board opens unless it is completed. */
fun ChallengeViewModel.ChallengePlayClicked(fragment: ChallengeFragment) {
    val day = fragment.binding.calendarView.selectedDate ?: return
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.date)
    viewModelScope.launch(Dispatchers.IO) { EmitCurrentValue(this@ChallengePlayClicked, date) }
}
