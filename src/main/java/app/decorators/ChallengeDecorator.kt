package app.decorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.zendetor.wordkuku.R

/** Marks the completed days of the shown month with a dot. */
class ChallengeDecorator(private val context: Context) : DayViewDecorator {
    /** One flag per day of the month, index 0 unused: true where that day's challenge is completed. */
    @JvmField
    var completedDays: ArrayList<Boolean> = ArrayList()

    constructor(context: Context, completedDays: ArrayList<Boolean>) : this(context) {
        this.completedDays = completedDays
    }

    /** Replaces the flags, e.g. with those of a newly shown month. */
    fun setMarkedDates(completedDays: ArrayList<Boolean>) {
        this.completedDays = completedDays
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = completedDays.getOrNull(day.day) == true

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(6f, ContextCompat.getColor(context, R.color.completed_day)))
    }
}
