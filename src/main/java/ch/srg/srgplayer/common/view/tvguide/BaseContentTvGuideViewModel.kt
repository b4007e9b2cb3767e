/*
 * Holds the day the guide shows and one shared stream of that day's programme guide, for
 * subclasses that derive their own rows and their loading and empty states from it. The day is
 * read once from the saved state when the view model is built, and the stream is built for that
 * day at the same time, so a different day needs a new view model.
 */
package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayProgramGuide
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The programme guide of one day (argument `date`, "yyyy-MM-dd", today when absent), loaded once
 * for the screens that show it, with their loading and empty states.
 */
abstract class BaseContentTvGuideViewModel(
    savedStateHandle: SavedStateHandle,
    programGuideRepository: PlayProgramGuideRepositoryImpl
) : ViewModel() {

    val date: Date = parseDate(savedStateHandle.get<String>(ARG_DATE)) ?: Date()

    /**
     * shareIn with replay 1 starts the repository flow on the first collector and keeps it in
     * viewModelScope, so all derived flows share one request and a late collector gets the latest
     * response at once.
     */
    protected val programGuideResponse: SharedFlow<Response<PlayProgramGuide>> =
        programGuideRepository.getProgramGuide(date).shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    abstract fun isLoading(): LiveData<Boolean>

    abstract fun isEmpty(): LiveData<Boolean>

    companion object {
        const val ARG_DATE = "date"
        private const val DATE_FORMAT = "yyyy-MM-dd"

        // Null or empty text, or text not in yyyy-MM-dd form (ParseException), gives null, and
        // date then falls back to the time now.
        private fun parseDate(date: String?): Date? {
            if (date.isNullOrEmpty()) return null
            return try {
                SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
