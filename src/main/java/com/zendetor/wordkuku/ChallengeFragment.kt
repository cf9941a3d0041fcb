/*
 * Shows a monthly challenge calendar that runs from the earliest allowed date up to the last day
 * of the current month, and a Play button. When the view is created, and again on each month
 * change, it loads that month's rows through ChallengeDateQuery using a yyyy-MM% string. It
 * fetches the selected day's row through ChallengeFlowFetch, first for today and then on each new
 * selection. Both of these run on Dispatchers.IO in viewModelScope. Collecting results and the
 * Play click are handed to app.screens helpers. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.zendetor.wordkuku

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.zendetor.wordkuku.databinding.ActivityChallengeGameBinding
import app.decorators.ArrowColorDecorator
import app.decorators.ChallengeDecorator
import app.decorators.TodayDecorator
import app.game.state.ChallengeDateQuery
import app.game.state.ChallengeFlowFetch
import app.game.state.ChallengeViewModel
import app.screens.ChallengeCreatedLauncher
import app.screens.ChallengeFragmentStartedLauncher
import app.screens.ChallengePlayClicked
import app.screens.ChallengeStartedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChallengeFragment : Fragment(), OnDateSelectedListener {


    /**
     * The month listener and the calendar's decorator list share this instance, so clearing its
     * completedDays clears the marks on screen. It is assigned in onViewCreated before either uses
     * it.
     */
    lateinit var eventDecorator: ChallengeDecorator


    /**
     * Scoped to the host activity, so its flows and viewModelScope jobs outlive this fragment's
     * view.
     */
    val viewModel: ChallengeViewModel by activityViewModels()

    private var _binding: ActivityChallengeGameBinding? = null
    /**
     * Valid only from onCreateView to onDestroyView; access outside that throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = ActivityChallengeGameBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later use of binding
        // throws.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.setupToolbar(binding.toolbar)

        eventDecorator =
            ChallengeDecorator(requireContext())
        val currentDate =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(CalendarDay.today().date)
        Log.d("ChallengeFragment", "onViewCreated: accessFormat $currentDate")

        // Today's month plus %, the same form the month-change listener builds for other months.
        val date = "$currentDate%"

        val myCoroutineScope = viewModel.viewModelScope
        // The query keeps running even if the view is destroyed first, because it belongs to the
        // view model's scope.
        myCoroutineScope.launch(Dispatchers.IO) {
            ChallengeDateQuery(viewModel, date).load()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ChallengeFragmentStartedLauncher(this@ChallengeFragment)()

        }

        viewLifecycleOwner.lifecycleScope.launch {
            app.screens.ChallengeCreatedLauncher(this@ChallengeFragment)
        }

        binding.calendarView.setOnDateChangedListener(this)

        // The number of days in today's month, used below so the maximum date is that month's last
        // day.
        val daysInMonth: Int =
            CalendarDay.today().calendar
                .getActualMaximum(Calendar.DAY_OF_MONTH)

        var lastDayShown =  daysInMonth
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        binding.calendarView.state()?.edit()?.apply {

            setMinimumDate(
                CalendarDay.from(
                    2020,
                    0,
                    1
                )
            )


            // Capping at the current month's last day keeps navigation from reaching future
            // months.
            setMaximumDate(
                CalendarDay.from(
                    CalendarDay.today().year, CalendarDay.today()
                        .month, lastDayShown
                )
            )


            setCalendarDisplayMode(CalendarMode.MONTHS)
            // None of the min, max or mode edits apply until commit.
            commit()
        }
        // This makes today the selection that selectedDateString reads below, so the initial fetch
        // targets today.
        binding.calendarView.setSelectedDate(CalendarDay.today())

        binding.calendarView.addDecorators(
            TodayDecorator(requireContext()),
            eventDecorator,
            ArrowColorDecorator(0)
        )

        // Dark theme adds a second arrow decorator and white arrows on top of the default ones.
        if (MainActivity.darkTheme) {
            binding.calendarView.addDecorator(ArrowColorDecorator(1))
            binding.calendarView.setArrowColor(Color.WHITE)
        }

        // Turning off swiping leaves month changes to the calendar's arrows, which fire the
        // listener below.
        binding.calendarView.setPagingEnabled(false)
        binding.calendarView.setOnMonthChangedListener { widget, date ->


            // The previous month's marks go until the shown month's rows arrive (a month without
            // rows emits an empty list, which leaves the marks as they are).
            eventDecorator.completedDays = ArrayList()
            // Redraws the decorators right away so the cleared marks disappear.
            widget.invalidateDecorators()

            val day =
                date.date

            // The query string is the shown month's yyyy-MM followed by %.
            val formatDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(day)

            val data = formatDate + "%"

            // Loads the newly shown month with the same query used at start-up.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ChallengeDateQuery(viewModel, data).load()
            }


        }


        binding.btnChallengePlay.setOnClickListener {
            viewModel.ChallengePlayClicked(this@ChallengeFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            app.screens.ChallengeStartedCoroutine(this@ChallengeFragment)
        }


        // Not null here because today was selected above, so this formats today's yyyy-MM-dd
        // string.
        val selectedDateString = sdf.format(
            binding.calendarView.selectedDate.date
        )

        myCoroutineScope.launch(Dispatchers.IO) {
            ChallengeFlowFetch(viewModel, selectedDateString).fetch()
        }



    }

    /**
     * Fetches the chosen day's row, as onViewCreated does for today: MultiStateCollector creates
     * one row per day of its month when the month has none, so Play can open any selected day.
     */
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Deselection events carry no day to load.
        if (!selected) return
        // Formatted here, before MultiStateCollector moves the day's calendar to the month's end.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.date)
        // The string is built on the calling thread and passed in, so the IO job never reads date.
        viewModel.viewModelScope.launch(Dispatchers.IO) { ChallengeFlowFetch(viewModel, day).fetch() }

    }

    companion object {
        const val defaultPosition = 0
    }


}
