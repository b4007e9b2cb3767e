package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The days of the TV guide, [PAST_DAYS] before today to [FUTURE_DAYS] after, and the day chosen.
 */
@HiltViewModel
class ProgramGuideHeaderViewModel @Inject constructor(private val config: PlaySRGConfig) : ViewModel() {

    val minDate: Date = dayFromToday(-PAST_DAYS)
    val maxDate: Date = dayFromToday(FUTURE_DAYS)

    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate

    /**
     * The guide is offered only when the configuration enables it.
     */
    val isTvGuideEnabled: Boolean
        get() = config.isTvGuideEnabled

    fun selectDate(date: Date) {
        val day = when {
            date.before(minDate) -> minDate
            date.after(maxDate) -> maxDate
            else -> date
        }
        if (_selectedDate.value != day) _selectedDate.value = day
    }

    private fun dayFromToday(days: Int): Date {
        return Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
    }

    companion object {
        const val PAST_DAYS = 7
        const val FUTURE_DAYS = 7
    }
}
