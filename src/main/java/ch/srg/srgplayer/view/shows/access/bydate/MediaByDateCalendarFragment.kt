/*
 * Shows a CalendarView capped at the moment it is created. Each day the user picks goes into
 * DateSelectorViewModel, whose currentDate setter publishes it on selectedDate for observers. The
 * view model outlives the view, so a recreated calendar opens on the last day picked.
 */
package ch.srg.srgplayer.view.shows.access.bydate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The calendar above the episodes by date: the user picks a day, up to today.
 */
class MediaByDateCalendarFragment : Fragment() {

    /**
     * The day picked, kept across configuration changes.
     */
    class DateSelectorViewModel : ViewModel() {
        private val _selectedDate = MutableLiveData<Date>()
        val selectedDate: LiveData<Date> = _selectedDate

        /**
         * Starts at now, but selectedDate has no value until the first pick, so observers get
         * nothing before it.
         */
        var currentDate: Calendar = GregorianCalendar()
            set(value) {
                field = value
                _selectedDate.value = value.time
            }
    }

    val dateSelectorViewModel: DateSelectorViewModel by viewModels()

    val selectedDate: LiveData<Date>
        get() = dateSelectorViewModel.selectedDate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val calendarView = CalendarView(requireContext())
        calendarView.maxDate = System.currentTimeMillis()
        calendarView.date = dateSelectorViewModel.currentDate.timeInMillis
        // CalendarView's month is zero-based like GregorianCalendar's, so it passes straight
        // through; the resulting time of day is midnight.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            dateSelectorViewModel.currentDate = GregorianCalendar(year, month, dayOfMonth)
        }
        return calendarView
    }
}
