package app.decorators

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Kind 0 disables the days after today, whose challenges are not out yet; kind 1, at night, shows
 * every day in white.
 */
class ArrowColorDecorator(private val kind: Int) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean = kind != 0 || day.isAfter(CalendarDay.today())

    override fun decorate(view: DayViewFacade) {
        if (kind == 0) {
            view.setDaysDisabled(true)
        } else {
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }
    }
}
