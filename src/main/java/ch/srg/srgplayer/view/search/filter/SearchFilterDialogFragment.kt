/*
 * A bottom sheet that edits the media filters of the search owned by its parent fragment, through
 * a SearchQueryParamViewModel taken from that parent. Data runs two ways between the views and the
 * parameters. Each emission of mediaParams is drawn onto the views by updateViews. Each user
 * change on a toggle group, radio group or switch builds a changed copy of the current parameters
 * and sets it back on the view model. Redrawing the views fires the same listeners, so
 * updatingViews is raised during updateViews and every listener checks it first.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The filters of the search: order, kind of media, period, duration, properties, shows and
 * topics. Every change applies at once to the search of the search screen that opened it.
 */
@AndroidEntryPoint
class SearchFilterDialogFragment : Hilt_SearchFilterDialogFragment() {

    /**
     * Injected by the Hilt base class when the fragment is first attached.
     */
    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    private lateinit var binding: FragmentSearchSettingsBinding
    /**
     * Fetched in onCreate from the parent fragment; requireParentFragment throws if the sheet has
     * no parent fragment.
     */
    private lateinit var searchViewModel: SearchQueryParamViewModel

    /** Set while the views are updated from the parameters, so that no listener writes them back. */
    private var updatingViews = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel = ViewModelProvider(requireParentFragment())[SearchQueryParamViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSettingsBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and resumes on return, redrawing
            // the views from the latest parameters.
            searchViewModel.mediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { params -> updateViews(params) }
        }
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner) { response ->
            binding.status = response
            // A null response leaves both the status and the aggregations null.
            binding.aggregations = response?.bodyOrNull()
        }

        // Any button other than the date button sorts by DEFAULT.
        binding.contentSortBySelection.addOnButtonCheckedListener(checkedListener { checkedId ->
            copy(sortBy = if (checkedId == R.id.contentSortByDate) SearchParams.SortBy.DATE else SearchParams.SortBy.DEFAULT)
        })
        // The all button, or any other id, clears the media type.
        binding.contentTypeSelection.addOnButtonCheckedListener(checkedListener { checkedId ->
            copy(mediaType = when (checkedId) {
                R.id.contentTypeVideo -> MediaType.VIDEO
                R.id.contentTypeAudio -> MediaType.AUDIO
                else -> null
            })
        })
        // Short means at most 5 minutes and long at least 30; any other button clears both bounds.
        binding.durationSelection.addOnButtonCheckedListener(checkedListener { checkedId ->
            when (checkedId) {
                R.id.durationShort -> copy(minDurationInMinutes = null, maxDurationInMinutes = SHORT_DURATION_MINUTES)
                R.id.durationLong -> copy(minDurationInMinutes = LONG_DURATION_MINUTES, maxDurationInMinutes = null)
                else -> copy(minDurationInMinutes = null, maxDurationInMinutes = null)
            }
        })
        // A period button stores its first and last day. A button with no period, such as none,
        // clears both dates.
        binding.periodSelection.setOnCheckedChangeListener { _, checkedId ->
            if (updatingViews) return@setOnCheckedChangeListener
            val period = periodOf(checkedId)
            updateParams { copy(fromDate = period?.first, toDate = period?.second) }
        }
        // An unchecked switch stores null rather than false, so the filter is dropped instead of
        // asking for the opposite.
        binding.switchHasSubtitles.setOnCheckedChangeListener { _, checked ->
            if (!updatingViews) updateParams { copy(subtitlesAvailable = if (checked) true else null) }
        }
        binding.switchCanDownload.setOnCheckedChangeListener { _, checked ->
            if (!updatingViews) updateParams { copy(downloadAvailable = if (checked) true else null) }
        }
        binding.switchPlayableAbroad.setOnCheckedChangeListener { _, checked ->
            if (!updatingViews) updateParams { copy(playableAbroad = if (checked) true else null) }
        }
        // The list dialogs share the search of the search screen, so they are its children too.
        binding.showButton.setOnClickListener {
            SearchFilterShowListDialogFragment().show(requireParentFragment().childFragmentManager, SHOW_LIST_TAG)
        }
        binding.topicButton.setOnClickListener {
            SearchFilterTopicListDialogFragment().show(requireParentFragment().childFragmentManager, TOPIC_LIST_TAG)
        }
        // Replaces all parameters with defaults, including the selected shows and topics; the
        // views follow through the mediaParams collection.
        binding.clearFilters.setOnClickListener { searchViewModel.setMediaParams(SearchParams.MediaParams()) }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * A toggle group reports both the newly checked button and the one it unchecked; only the
     * checked one is acted on.
     */
    private fun checkedListener(change: SearchParams.MediaParams.(Int) -> SearchParams.MediaParams) =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked && !updatingViews) {
                updateParams { change(checkedId) }
            }
        }

    private fun updateParams(change: SearchParams.MediaParams.() -> SearchParams.MediaParams) {
        // Each change starts from the current value, so it keeps the filters set elsewhere, such
        // as the selected shows.
        searchViewModel.setMediaParams(searchViewModel.mediaParams.value.change())
    }

    private fun updateViews(params: SearchParams.MediaParams) {
        // The check calls below run the listeners synchronously, and this flag makes them return
        // at once. It is cleared only after executePendingBindings, so view changes made by the
        // bindings are covered too.
        updatingViews = true
        binding.mediaParams = params
        binding.contentSortBySelection.check(
            if (params.sortBy == SearchParams.SortBy.DATE) R.id.contentSortByDate else R.id.contentSortByRelevance
        )
        binding.contentTypeSelection.check(
            when (params.mediaType) {
                MediaType.VIDEO -> R.id.contentTypeVideo
                MediaType.AUDIO -> R.id.contentTypeAudio
                else -> R.id.contentTypeAll
            }
        )
        binding.durationSelection.check(
            when {
                // A maximum wins: parameters with both bounds show the short button.
                params.maxDurationInMinutes != null -> R.id.durationShort
                params.minDurationInMinutes != null -> R.id.durationLong
                else -> R.id.durationAll
            }
        )
        binding.periodSelection.check(
            PERIOD_BUTTONS.firstOrNull { id -> periodOf(id) == (params.fromDate to params.toDate) } ?: R.id.radioButtonNone
        )
        binding.showButtonTitle = SpannableString(buttonTitle(getString(R.string.SHOWS_LABEL), params.showUrns.size))
        binding.topicButtonTitle = SpannableString(buttonTitle(getString(R.string.SEARCH_FILTER_CATEGORY_PROMPT), params.topicUrns.size))
        binding.executePendingBindings()
        updatingViews = false
    }

    private fun buttonTitle(label: String, selectedCount: Int): String {
        // Example: "Shows" with 3 selected shows becomes "Shows (3)"; with none selected it stays
        // the bare label.
        return if (selectedCount > 0) "$label ($selectedCount)" else label
    }

    /**
     * The first and last day ("yyyy-MM-dd") of the period of a period button; null for none.
     */
    private fun periodOf(checkedId: Int): Pair<String, String>? {
        // Locale.US keeps the digits and the format the same whatever the device language.
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val from = Calendar.getInstance()
        val to = Calendar.getInstance()
        when (checkedId) {
            // Today: both ends are today. Yesterday: both ends move back one day.
            R.id.radioButtonToday -> Unit
            R.id.radioButtonYesterday -> {
                from.add(Calendar.DAY_OF_YEAR, -1)
                to.add(Calendar.DAY_OF_YEAR, -1)
            }
            // Moves the start to the first day of the current week for the calendar's locale; the
            // end stays today. Example: with weeks starting on Monday and today a Thursday, the
            // period runs from Monday to Thursday.
            R.id.radioButtonThisWeek -> from.set(Calendar.DAY_OF_WEEK, from.firstDayOfWeek)
            R.id.radioButtonPreviousWeek -> {
                from.set(Calendar.DAY_OF_WEEK, from.firstDayOfWeek)
                // Starts one week before the current week's first day and ends six days later,
                // giving a full seven-day week.
                from.add(Calendar.WEEK_OF_YEAR, -1)
                to.timeInMillis = from.timeInMillis
                to.add(Calendar.DAY_OF_YEAR, 6)
            }
            else -> return null
        }
        return format.format(from.time) to format.format(to.time)
    }

    companion object {
        private const val SHOW_LIST_TAG = "SHOW_LIST_TAG"
        private const val TOPIC_LIST_TAG = "TOPIC_LIST_TAG"
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val SHORT_DURATION_MINUTES = 5
        private const val LONG_DURATION_MINUTES = 30
        private val PERIOD_BUTTONS = listOf(
            R.id.radioButtonToday, R.id.radioButtonYesterday, R.id.radioButtonThisWeek, R.id.radioButtonPreviousWeek
        )

        /**
         * Returns a new sheet with no arguments.
         */
        fun newInstance(): SearchFilterDialogFragment = SearchFilterDialogFragment()
    }
}
