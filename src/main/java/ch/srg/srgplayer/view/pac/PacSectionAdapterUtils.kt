/*
 * Turns PAC sections into RecyclerView rows. getPacItemViewType maps a section's type,
 * representation name, audio flag and the accessibility setting to a ViewType ordinal.
 * getPacLayoutId maps that ordinal to a row layout, and getPacViewHolder builds the matching
 * holder for the inflated view. Each holder is its own LifecycleOwner: bind stores the section,
 * markAttach observes the section's data LiveData and pushes each value into a nested adapter or a
 * single bound item, and markDetach destroys that lifecycle. Clicks flow back through
 * ItemListHandler objects to the shared PacSectionHandler, and several holders share two
 * RecycledViewPools owned by this instance.
 */
package ch.srg.srgplayer.view.pac

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import ch.srg.srgplayer.adapters.pacsection.PacLiveAudioChannelAdapter
import ch.srg.srgplayer.adapters.pacsection.PacLiveListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaWithShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacTopicsAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacListMediaWithShow
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacListTopic
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.recyclerview.FixedHorizontalLayoutManager
import ch.srg.srgplayer.common.view.pac.HighlightView
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.databinding.PacHeroStageBinding
import ch.srg.srgplayer.databinding.PacListBinding
import ch.srg.srgplayer.databinding.PacLiveAudioChannelBinding
import ch.srg.srgplayer.databinding.PacLiveBinding
import ch.srg.srgplayer.databinding.PacMediaElementBinding
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.databinding.PacShowAccessSearchBinding
import ch.srg.srgplayer.databinding.PacShowElementBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.views.BindableViewHolder
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

/**
 * The constructor flags pick row variants. showPosterEnabled and podcastImageEnabled choose the
 * aspect ratio or cell width for show and podcast rows, and displayShowTitle is passed to the
 * media adapters and the media element binding. lifecycleOwner goes to the nested adapters and
 * some bindings, while each holder observes its own section data on its own lifecycle.
 */
class PacSectionAdapterUtils(
    private val lifecycleOwner: LifecycleOwner,
    protected val actionHandler: PacSectionHandler,
    private val showPosterEnabled: Boolean,
    private val podcastImageEnabled: Boolean,
    private val displayShowTitle: Boolean = true
) {
    /**
     * viewType must be an ordinal produced by getPacItemViewType; ViewType.values()[viewType]
     * throws ArrayIndexOutOfBoundsException for any number outside 0..20. The when is exhaustive
     * over the enum, so a new constant fails to compile until it gets a branch here and in
     * getPacLayoutId.
     */
    fun getPacViewHolder(itemView: View, viewType: Int): PacSectionViewHolder =
        when (ViewType.values()[viewType]) {
            // EDITORIAL shares the editorial swimlane holder, so a HeroStage section shown with
            // accessibility enabled becomes a horizontal list of media elements instead of a hero
            // stage.
            ViewType.EDITORIAL, ViewType.MEDIA_ELEMENT_SWIMLANE -> MediaElementSwimlaneViewHolder(
                itemView
            )
            ViewType.HERO_STAGE -> HeroStageViewHolder(itemView)
            // Plain media swimlanes always use the standard cell width; only the podcast variant
            // follows podcastImageEnabled.
            ViewType.MEDIA_SWIMLANE -> MediaSwimlaneViewHolder(itemView, false)
            ViewType.MEDIA_PODCAST_SWIMLANE -> MediaSwimlaneViewHolder(
                itemView,
                podcastImageEnabled
            )
            ViewType.MEDIA_GRID -> MediaGridViewHolder(itemView)
            ViewType.MEDIA_ELEMENT -> MediaElementViewHolder(itemView)
            // Both highlight kinds use one holder, which tells them apart on click by the
            // section's representationName.
            ViewType.HIGHLIGHT, ViewType.SHOW_PROMOTION_HIGHLIGHT -> HighlightViewHolder(itemView)
            // Example: with showPosterEnabled false, the show swimlane cells use SIXTEEN_TO_NINE,
            // which is the ratio ShowGridViewHolder always uses.
            ViewType.SHOW_SWIMLANE -> ShowListViewHolder(
                itemView,
                if (showPosterEnabled) ShowAspectRatio.POSTER else ShowAspectRatio.SIXTEEN_TO_NINE
            )
            ViewType.SHOW_PODCAST_SWIMLANE -> ShowListViewHolder(
                itemView,
                if (podcastImageEnabled) ShowAspectRatio.PODCAST else ShowAspectRatio.SIXTEEN_TO_NINE
            )
            ViewType.SHOW_GRID -> ShowGridViewHolder(itemView)
            ViewType.SHOW_ELEMENT -> ShowElementViewHolder(itemView)
            ViewType.LIVE -> LiveViewHolder(itemView)
            ViewType.LIVE_AUDIO_CHANNEL -> LiveAudioChanelViewHolder(itemView)
            ViewType.TOPICS_SWIMLANE -> TopicsSwimlaneViewHolder(itemView)
            ViewType.TOPICS_GRID -> TopicsGridViewHolder(itemView)
            ViewType.MEDIA_WITH_SHOW -> MediaWithShowSwimlaneViewHolder(itemView, false)
            ViewType.MEDIA_WITH_SHOW_PODCAST -> MediaWithShowSwimlaneViewHolder(
                itemView,
                podcastImageEnabled
            )
            ViewType.SHOW_ACCESS_HOME -> PacShowAccessHomeViewHolder(itemView)
            ViewType.SHOW_ACCESS_SEARCH -> PacShowAccessSearchViewHolder(itemView)
        }

    @LayoutRes
    fun getPacLayoutId(viewTypeId: Int): Int {
        // Every list-style type inflates pac_list, whose elementList the list holders configure in
        // their init blocks. The other types each have their own layout. The layout chosen here
        // must match the binding class that the holder from getPacViewHolder binds for the same
        // type.
        return when (ViewType.values()[viewTypeId]) {
            ViewType.EDITORIAL, ViewType.MEDIA_ELEMENT_SWIMLANE, ViewType.MEDIA_SWIMLANE, ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_GRID,
            ViewType.SHOW_SWIMLANE, ViewType.SHOW_PODCAST_SWIMLANE, ViewType.SHOW_GRID, ViewType.TOPICS_SWIMLANE,
            ViewType.TOPICS_GRID, ViewType.MEDIA_WITH_SHOW, ViewType.MEDIA_WITH_SHOW_PODCAST -> R.layout.pac_list
            ViewType.HERO_STAGE -> R.layout.pac_hero_stage
            ViewType.MEDIA_ELEMENT -> R.layout.pac_media_element
            ViewType.HIGHLIGHT, ViewType.SHOW_PROMOTION_HIGHLIGHT -> R.layout.pac_highlight
            ViewType.SHOW_ELEMENT -> R.layout.pac_show_element
            ViewType.LIVE -> R.layout.pac_live
            ViewType.LIVE_AUDIO_CHANNEL -> R.layout.pac_live_audio_channel
            ViewType.SHOW_ACCESS_HOME -> R.layout.pac_show_access_home
            ViewType.SHOW_ACCESS_SEARCH -> R.layout.pac_show_access_search
        }
    }

    /**
     * Returns an ordinal rather than the enum because RecyclerView view types are ints. Unknown
     * representation names fall back to a swimlane for MediaSection and ShowSection. A
     * SimpleSection with an unknown name, or any other sectionType, throws IllegalStateException
     * through error().
     */
    fun getPacItemViewType(section: PacSection, accessibilityEnabled: Boolean): Int {
        // Local helper: true picks the first (podcast) variant and false picks the second.
        // Example: an audio MediaSection with representation Swimlane yields
        // MEDIA_PODCAST_SWIMLANE.ordinal, which is 3.
        fun Boolean.toViewType(
            @Suppress("SameParameterValue") podcast: ViewType,
            other: ViewType
        ) = (if (this) podcast else other).ordinal

        val representationName: String? = section.representationName
        val isAudio: Boolean = section.isAudio

        // MediaSectionWithShow ignores representationName and checks only isAudio, and a null
        // representationName lands in the else branches. For Livestreams, an audio section whose
        // id is neither RADIO_LIVE nor RADIO_LIVE_SATELLITE gets the horizontal audio channel list
        // (ordinal 11). Those two ids and every non-audio section get the LIVE grid (ordinal 10).
        return when (section.sectionType) {
            "MediaSection" -> when (representationName) {
                "MediaElement" -> ViewType.MEDIA_ELEMENT.ordinal
                "MediaElementSwimlane" -> ViewType.MEDIA_ELEMENT_SWIMLANE.ordinal
                "Swimlane" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                // Use editorial when accessibility is enabled
                "HeroStage" -> if (accessibilityEnabled) ViewType.EDITORIAL.ordinal else ViewType.HERO_STAGE.ordinal
                "Grid" -> ViewType.MEDIA_GRID.ordinal
                "Highlight" -> ViewType.HIGHLIGHT.ordinal
                else -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
            }
            "MediaSectionWithShow" -> isAudio.toViewType(
                ViewType.MEDIA_WITH_SHOW_PODCAST,
                ViewType.MEDIA_WITH_SHOW
            )
            "ShowSection" -> when (representationName) {
                "Swimlane" -> isAudio.toViewType(ViewType.SHOW_PODCAST_SWIMLANE, ViewType.SHOW_SWIMLANE)
                "ShowPromotion" -> ViewType.SHOW_PROMOTION_HIGHLIGHT.ordinal
                "Grid" -> ViewType.SHOW_GRID.ordinal
                "ShowElement" -> ViewType.SHOW_ELEMENT.ordinal
                else -> ViewType.SHOW_SWIMLANE.ordinal
            }
            "SimpleSection" -> when (representationName) {
                "StreamLater" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "WatchLater" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "AvailableEpisodes" -> ViewType.MEDIA_GRID.ordinal
                "EditorialSwimlane" -> ViewType.EDITORIAL.ordinal
                "TopicSelector" -> ViewType.TOPICS_SWIMLANE.ordinal
                "TopicGrid" -> ViewType.TOPICS_GRID.ordinal
                "ExpiringSoon" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "ContinueWatching" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "MyProgram" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "Livestreams" -> if (isAudio && section.section.id != "RADIO_LIVE" && section.section.id != "RADIO_LIVE_SATELLITE")
                    // Reached only for audio livestream sections outside the two listed ids.
                    ViewType.LIVE_AUDIO_CHANNEL.ordinal
                else
                    ViewType.LIVE.ordinal
                "ContinueStreaming" -> isAudio.toViewType(ViewType.MEDIA_PODCAST_SWIMLANE, ViewType.MEDIA_SWIMLANE)
                "ShowAccess", "ShowAccessRadio" -> ViewType.SHOW_ACCESS_HOME.ordinal
                "ShowAccessSearch" -> ViewType.SHOW_ACCESS_SEARCH.ordinal
                "FavoriteShows" -> isAudio.toViewType(ViewType.SHOW_PODCAST_SWIMLANE, ViewType.SHOW_SWIMLANE)
                else -> error("Unexpected section with type: ${section.sectionType} and representation $representationName")
            }
            else -> error("Unexpected section with type: ${section.sectionType} and representation $representationName")
        }
    }

    /**
     * Handler for the section header in the list layouts. A click forwards the whole section to
     * onPacSectionClick, and a long click returns true without calling actionHandler. This single
     * instance is shared by every holder created from this object.
     */
    private val pacSectionActionHandler: ItemListHandler<PacSection> =
        object : ItemListHandler<PacSection> {
            override fun itemClicked(item: PacSection) {
                actionHandler.onPacSectionClick(item)
            }

            override fun itemLongClicked(item: PacSection): Boolean {
                return true
            }
        }

    /**
     * Shared by LiveAudioChanelViewHolder, MediaElementSwimlaneViewHolder and
     * MediaSwimlaneViewHolder so that their nested lists can reuse item views across rows. A
     * RecycledViewPool hands out views by view type number, so every adapter sharing it must give
     * a view type number the same meaning.
     */
    private val mediaRecycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()
    /**
     * Shared in the same way by ShowGridViewHolder and ShowListViewHolder.
     */
    private val showRecycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    /**
     * Base for every row holder. Callers must call bind before markAttach, because most subclasses
     * read the bound section with !! there. Each markAttach should be paired with a markDetach:
     * every markAttach registers a new observer, and only the DESTROYED state set by markDetach
     * removes it.
     */
    abstract class PacSectionViewHolder(itemView: View) :
        BindableViewHolder<PacSection>(itemView), LifecycleOwner {
        // Declared as var because markAttach swaps a DESTROYED registry for a new one; the
        // lifecycle getter always reads the current instance.
        private var lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        // This is the starting state, so no observer is active until markAttach.
        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        open fun markAttach() {
            // LiveData delivers values only to observers whose owner is at least STARTED. Moving
            // here makes observers registered in markAttach active and gives them the latest value
            // at once. A destroyed lifecycle cannot start again, so a detached holder gets a new one.
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        // Moving to DESTROYED makes LiveData remove every observer registered with this holder as
        // owner, so a detached row stops receiving section data.
        open fun markDetach() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Horizontal list that can start with one show cell before the media cells. usePodcastImage
     * sets both its cell width and the adapter's image style.
     */
    inner class MediaWithShowSwimlaneViewHolder(itemView: View, val usePodcastImage: Boolean) :
        PacSectionViewHolder(itemView) {

        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private var adapter: PacMediaWithShowListAdapter? = null
        private val recyclerView: RecyclerView
            get() = binding.elementList

        init {
            val context = itemView.context
            // Holds a dimension resource id, which is passed unresolved to
            // FixedHorizontalLayoutManager.
            val cellWidth: Int =
                if (usePodcastImage) R.dimen.podcast_item_width else R.dimen.media_item_width
            val layoutManager = FixedHorizontalLayoutManager(itemView.context, cellWidth)
            // The measurement cache is off, and four items are prefetched when this nested list
            // first appears while its parent scrolls.
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(false)
            (recyclerView as RecyclerViewWithContextualMenu).isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context
                )
            )
        }

        /**
         * A new adapter is built on each bind, so a recycled holder never shows the previous
         * section's items; the list stays empty until markAttach submits data. Both handlers
         * capture item, so clicks report this section.
         */
        override fun bind(item: PacSection) {
            adapter = PacMediaWithShowListAdapter(
                lifecycleOwner,
                R.layout.item_show,
                R.layout.item_media_list_horizontal,
                PacShowActionHandler(item),
                PacMediaActionHandler(item),
                usePodcastImage
            )
            recyclerView.adapter = adapter
            // markAttach reads the section back from this binding field.
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            // This runs after bind, because binding.pacSection!! throws if no section was bound.
            // The generic cast is unchecked at runtime, so data of another type fails only when
            // the observer reads its value.
            super.markAttach()

            (binding.pacSection!!.data as LiveData<PacListMediaWithShow?>).observe(this) { pacListMediaWithShow ->
                if (pacListMediaWithShow != null) {
                    // The optional show goes first, followed by the media items, so the adapter
                    // receives one mixed List<Any?>. When show is null, the list holds only media
                    // (null ones are placeholders).
                    val list = mutableListOf<Any?>().apply {
                        pacListMediaWithShow.show?.let { add(it) }
                        addAll(pacListMediaWithShow.list)
                    }
                    // Example: a show S with media [m1, null] gives [S, m1, null]. A null value
                    // from the LiveData leaves the current list in place.
                    adapter?.submitList(list)
                }
            }
        }
    }

    /**
     * Horizontal topic list. Unlike the media lists, its adapter is built once in init and reused
     * across binds, so a rebind only swaps data through submitList in markAttach.
     */
    inner class TopicsSwimlaneViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding = PacListBinding.bind(itemView)
        private val topicsAdapter: PacTopicsAdapter
        /**
         * Topic clicks go to onPacSectionItemClick with the topic alone, without the section. Long
         * clicks return true and do nothing else.
         */
        private val handler: ItemListHandler<Topic> = object : ItemListHandler<Topic> {
            override fun itemClicked(item: Topic) {
                actionHandler.onPacSectionItemClick(item)
            }

            override fun itemLongClicked(item: Topic): Boolean {
                return true
            }
        }

        init {
            binding.elementList.let { recyclerView ->
                val layoutManager = FixedHorizontalLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false,
                    R.dimen.topic_item_width
                )
                recyclerView.layoutManager = layoutManager
                val context = itemView.context
                recyclerView.addItemDecoration(
                    RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                        context,
                    )
                )
                topicsAdapter = PacTopicsAdapter(handler)
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = topicsAdapter
            }
        }

        override fun bind(item: PacSection) {
            binding.actionHandler = pacSectionActionHandler
            binding.hasOverview = item.hasDetailPage
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListTopic?>).observe(this) { pacListTopic ->
                if (pacListTopic != null) {
                    // A null value is skipped, so the previously shown topics stay visible.
                    topicsAdapter.submitList(pacListTopic.list)
                }
            }
        }
    }

    /**
     * Vertical topic grid with media_grid_column columns. The same column count is passed to both
     * the divider and the layout manager.
     */
    inner class TopicsGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        private val topicsAdapter: PacTopicsAdapter
        var columnCount: Int

        init {
            recyclerView.let { recyclerView ->
                recyclerView.setHasFixedSize(true)
                recyclerView.isNestedScrollingEnabled = false
                columnCount = itemView.context.resources.getInteger(R.integer.media_grid_column)
                recyclerView.addItemDecoration(
                    RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                        itemView.context,
                        columnCount
                    )
                )
                val layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(
                    itemView.context,
                    columnCount
                )
                // The measurement cache is on here, unlike in the horizontal lists.
                layoutManager.isMeasurementCacheEnabled = true
                recyclerView.layoutManager = layoutManager
                topicsAdapter = PacTopicsAdapter(
                    object : ItemListHandler<Topic> {
                        override fun itemClicked(item: Topic) {
                            actionHandler.onPacSectionItemClick(item)
                        }

                        override fun itemLongClicked(item: Topic): Boolean {
                            return true
                        }
                    }
                )
                recyclerView.adapter = topicsAdapter
            }
        }

        override fun bind(item: PacSection) {
            // This binding gets the outer lifecycleOwner rather than the holder's own lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListTopic?>).observe(this) { pacListTopic ->
                if (pacListTopic != null) {
                    topicsAdapter.submitList(pacListTopic.list)
                }
            }
        }
    }

    /**
     * Row for HIGHLIGHT and SHOW_PROMOTION_HIGHLIGHT. It caches the latest media or show list from
     * the section data, so that a click can decide between opening a single item and opening the
     * whole section.
     */
    inner class HighlightViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        /**
         * Looked up on first use in bind and reused afterwards.
         */
        private val highlightView: HighlightView by lazy {
            itemView.findViewById(R.id.highlight_view)
        }
        /**
         * Empty until the first value arrives, so a click before that finds no item.
         */
        private var currentPacListMedia: PacListMedia = PacListMedia(emptyList())
        private var currentPacListShow: PacListShow = PacListShow(emptyList())

        override fun bind(item: PacSection) {
            highlightView.pacSection = item
            highlightView.setOnClickListener {
                onClickHighlightView(item)
            }
        }

        /**
         * Example: a Highlight with exactly one media calls onPacSectionItemClick with that media,
         * unless the entry is null, in which case nothing happens. With zero or several media it
         * calls onPacSectionClick. A ShowPromotion with no cached show does nothing. Any other
         * representation opens the section.
         */
        private fun onClickHighlightView(pacSection: PacSection) {
            when (pacSection.representationName) {
                "ShowPromotion" -> {
                    currentPacListShow.list.firstOrNull()?.let { show ->
                        actionHandler.onPacSectionItemClick(pacSection, show)
                    }
                }
                "Highlight" -> {
                    if (currentPacListMedia.size() == 1) {
                        currentPacListMedia.list.firstOrNull()?.let { media ->
                            actionHandler.onPacSectionItemClick(pacSection, media)
                        }
                    } else {
                        actionHandler.onPacSectionClick(pacSection)
                    }
                }
                else -> { actionHandler.onPacSectionClick(pacSection)}
            }

        }

        override fun markAttach() {
            super.markAttach()
            // pacSection!! requires bind to have run first. A null data skips observation, and
            // values that are neither list type are ignored.
            highlightView.pacSection!!.data?.observe(this) { data ->
                when (data) {
                    is PacListMedia -> currentPacListMedia = data
                    is PacListShow -> currentPacListShow = data
                }
            }
        }

        /**
         * Cleared after the lifecycle is destroyed, so a recycled holder never acts on another
         * section's items. The next markAttach refills the cache from the LiveData's current
         * value.
         */
        override fun markDetach() {
            super.markDetach()
            currentPacListMedia = PacListMedia(emptyList())
            currentPacListShow = PacListShow(emptyList())
        }
    }

    /**
     * Shows one show from the section: the first one, or a random one when isPickRandomElement is
     * set.
     */
    inner class ShowElementViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding: PacShowElementBinding = PacShowElementBinding.bind(itemView)
        /**
         * -1 means no position has been chosen yet. The index is not reset in bind, so it survives
         * attaches and rebinds, and the same position stays shown while it fits the list.
         */
        private var randomShowPosition = -1
        private var pickRandomElement = false

        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = actionHandler
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListShow?>).observe(this) { pacListShow ->
                if (pacListShow != null && pacListShow.list.isNotEmpty()) {
                    // Example: with 5 shows and random picking, Math.random() in [0, 1) times 5
                    // truncates to 0..4. If the list later shrinks to 3 while the index is 4, a
                    // new index is drawn; without random picking the index is 0.
                    if (randomShowPosition == -1 || randomShowPosition >= pacListShow.list.size) {
                        randomShowPosition = if (pickRandomElement) {
                            (Math.random() * pacListShow.list.size).toInt()
                        } else 0
                    }
                    val randomElement =
                        pacListShow.list[randomShowPosition]
                    // A null entry leaves the previously bound show in place.
                    if (randomElement != null) {
                        binding.show = randomElement
                    }
                }
            }
        }


    }

    /**
     * Vertical show grid with show_column columns and SIXTEEN_TO_NINE cells. Item clicks read
     * binding.pacSection when they happen, so they report the section bound at that moment and
     * throw if none is bound.
     */
    inner class ShowGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private lateinit var adapter: ShowListAdapter

        init {
            val context = itemView.context
            val recyclerView: RecyclerView = binding.elementList.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }

            val columnCount = context.resources.getInteger(R.integer.show_column)
            val layoutManager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            adapter =
                ShowListAdapter(ShowAspectRatio.SIXTEEN_TO_NINE, object : ItemListHandler<Show> {
                    override fun itemClicked(item: Show) {
                        actionHandler.onPacSectionItemClick(binding.pacSection!!, item)
                    }

                    override fun itemLongClicked(item: Show): Boolean {
                        return actionHandler.onPacSectionItemLongClick(binding.pacSection!!, item)
                    }
                })
            binding.elementList.adapter = adapter
            binding.elementList.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount,
                    R.dimen.show_divider
                )
            )
            // Lets this grid share item views with ShowListViewHolder rows through the outer pool.
            recyclerView.setRecycledViewPool(showRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            binding.pacSection = item
            // The grid always shows the overview entry, whatever hasDetailPage says.
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListShow?>).observe(this) { pacListShow ->
                if (pacListShow != null) {
                    adapter.submitList(pacListShow.list)
                }
            }
        }
    }

    /**
     * Horizontal show list. showAspectRatio sets both the cell width and the adapter's image
     * format, and getPacViewHolder chooses it from the constructor flags.
     */
    inner class ShowListViewHolder(itemView: View, showAspectRatio: ShowAspectRatio) :
            PacSectionViewHolder(itemView) {
        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private var adapter: ShowListAdapter? = null

        init {
            val context = itemView.context
            val recyclerView: RecyclerView = binding.elementList.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            // The width comes from the aspect ratio, so POSTER, PODCAST and SIXTEEN_TO_NINE rows
            // get their own cell widths.
            val cellWidth = showAspectRatio.cellWidth
            val layoutManager = FixedHorizontalLayoutManager(itemView.context, cellWidth)
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            val showListItemHandler: ItemListHandler<Show> = object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    // The section is read at click time, so a click reports whichever section is
                    // bound then.
                    actionHandler.onPacSectionItemClick(binding.pacSection!!, item)
                }

                override fun itemLongClicked(item: Show): Boolean {
                    return actionHandler.onPacSectionItemLongClick(binding.pacSection!!, item)
                }
            }
            adapter = ShowListAdapter(showAspectRatio, showListItemHandler)
            binding.elementList.adapter = adapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                    RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                            context,
                            R.dimen.show_divider
                    )
            )
            recyclerView.setRecycledViewPool(showRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListShow?>).observe(this) { pacListShow ->
                if (pacListShow != null) {
                    adapter?.submitList(pacListShow.list)
                }
            }
        }
    }

    /**
     * Single-entry row with no nested list and no data observation, so markAttach and markDetach
     * only move the lifecycle. The title is RADIO_SHOW_ACCESS_TITLE for audio sections and
     * SHOWS_LABEL otherwise.
     */
    inner class PacShowAccessHomeViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding = PacShowAccessHomeBinding.bind(itemView)

        override fun bind(item: PacSection) {
            binding.section = item
            binding.actionHandler = actionHandler
            binding.title = itemView.resources.getString(
                if (item.isAudio) R.string.RADIO_SHOW_ACCESS_TITLE else R.string.SHOWS_LABEL
            )
            binding.executePendingBindings()
        }
    }

    inner class PacShowAccessSearchViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding = PacShowAccessSearchBinding.bind(itemView)
        /**
         * Read once per holder and reused on each bind.
         */
        private val appEntryPoint = itemView.context.getAppEntryPoint()

        override fun bind(item: PacSection) {
            binding.lifecycleOwner = lifecycleOwner
            binding.section = item
            binding.actionHandler = actionHandler
            // A new mapped LiveData is created on each bind, and it is true while the live radio
            // channel collection is not empty. Setting binding.lifecycleOwner first lets the
            // binding observe it.
            binding.radioAvailable = appEntryPoint.radioChannelRepository.liveRadioChannel.map {
                it.isNotEmpty()
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Vertical grid of live media with live_column columns, used for non-audio livestreams and for
     * the two radio ids listed in getPacItemViewType.
     */
    inner class LiveViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        internal val binding: PacLiveBinding = PacLiveBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        private val columnCount: Int = itemView.resources.getInteger(R.integer.live_column)

        /**
         * Assigned in bind. markAttach touches it only when a section is bound, so by then it is
         * set.
         */
        private lateinit var adapter: PacLiveListAdapter

        init {
            val context = itemView.context
            // Data binding expressions in this row follow the outer lifecycleOwner, not the
            // holder's own lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            val layoutManager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(
                    itemView.context,
                    columnCount
                )
            layoutManager.isMeasurementCacheEnabled = true
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount
                )
            )
        }

        /**
         * Click handlers read binding.pacSection at click time. It is set just below the adapter,
         * so clicks report this section.
         */
        override fun bind(item: PacSection) {
            adapter =
                PacLiveListAdapter(object : ItemListHandler<Media> {
                    override fun itemClicked(item: Media) {
                        actionHandler.onPacSectionItemClick(binding.pacSection!!, item)
                    }

                    override fun itemLongClicked(item: Media): Boolean {
                        return actionHandler.onPacSectionItemLongClick(binding.pacSection!!, item)
                    }
                })
            binding.elementList.adapter = adapter
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // With no bound section or null data, nothing is observed and the row stays empty.
            binding.pacSection?.let { section ->
                (section.data as LiveData<PacListMedia?>?)?.observe(this) { pacListMedia ->
                    if (pacListMedia != null) {
                        adapter.submitList(pacListMedia.list)
                    }
                }
            }
        }
    }

    /**
     * Horizontal list of audio channels for audio livestream sections. It shares the media pool,
     * and long clicks return true without any action.
     */
    inner class LiveAudioChanelViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        internal val binding: PacLiveAudioChannelBinding = PacLiveAudioChannelBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList

        private var adapter: PacLiveAudioChannelAdapter? = null

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            val layoutManager = FixedHorizontalLayoutManager(
                itemView.context,
                R.dimen.live_audio_channel_item_width
            )
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context,
                    R.dimen.audio_channel_list_divider
                )
            )
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        /**
         * A new adapter is built on each bind, as in the other media lists, so old channels never
         * show in a rebound row.
         */
        override fun bind(item: PacSection) {
            adapter =
                PacLiveAudioChannelAdapter(object : ItemListHandler<Media> {
                    override fun itemClicked(item: Media) {
                        actionHandler.onPacSectionItemClick(
                            binding.pacSection!!,
                            item
                        )
                    }

                    override fun itemLongClicked(item: Media): Boolean {
                        return true
                    }
                })
            recyclerView.adapter = adapter
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.let { section ->
                (section.data as LiveData<PacListMedia?>?)?.observe(this) { pacListMedia ->
                    if (pacListMedia != null) {
                        adapter?.submitList(pacListMedia.list)
                    }
                }
            }
        }
    }

    /**
     * Hero stage whose adapter is rebuilt on each bind. The section is kept in a field because
     * this binding is not given it and markAttach needs it.
     */
    inner class HeroStageViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding: PacHeroStageBinding = PacHeroStageBinding.bind(itemView)
        private var pacSection: PacSection? = null

        override fun bind(item: PacSection) {
            pacSection = item
            binding.heroStageView.heroStageAdapter =
                PacHeroStageAdapter(PacMediaActionHandler(item))
            binding.executePendingBindings()
        }

        override fun markAttach() {
            // pacSection!! throws if markAttach runs before bind.
            super.markAttach()
            (pacSection!!.data as LiveData<PacListMedia?>).observe(this) { media ->
                val adapter = binding.heroStageView.heroStageAdapter
                if (adapter != null && media != null) {
                    // Copied on each value so that the adapter uses the flag of the section
                    // currently bound.
                    adapter.isPickRandomElement = pacSection!!.isPickRandomElement
                    // The callback runs once the list is committed. For a non-empty list, it moves
                    // the stage to the adapter's start position without animation.
                    adapter.submitList(media.list) {
                        if (isPlaceholderList(media.list)) {
                            binding.heroStageView.setCurrentItem(adapter.getStartPosition(), false)
                        }
                    }
                }
            }
        }

        /**
         * Returns false for null or empty input, and true as soon as one element exists, null
         * elements included.
         */
        private fun isPlaceholderList(mediaList: List<Media?>?): Boolean {
            if (mediaList == null) return false
            // Any non-empty list counts as a placeholder list
            for (media in mediaList) {
                return true
            }
            return false
        }
    }

    /**
     * Media counterpart of ShowElementViewHolder: it binds one media, either the first or a random
     * one, and passes displayShowTitle to the binding.
     */
    inner class MediaElementViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding: PacMediaElementBinding = PacMediaElementBinding.bind(itemView)
        /**
         * Follows the same position rules as ShowElementViewHolder: -1 until chosen, and redrawn
         * only when out of range.
         */
        private var randomMediaPosition = -1
        private var pickRandomElement = false

        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = actionHandler
            binding.displayShowTitle = displayShowTitle
        }

        override fun markAttach() {
            super.markAttach()
            (binding.pacSection!!.data as LiveData<PacListMedia?>).observe(this) { mediaList ->
                if (mediaList != null && mediaList.list.isNotEmpty()) {
                    // Example: with a single media the index is always 0, whether or not random
                    // picking is on.
                    if (randomMediaPosition == -1 || randomMediaPosition >= mediaList.list.size) {
                        randomMediaPosition = if (pickRandomElement) {
                            (Math.random() * mediaList.list.size).toInt()
                        } else 0
                    }
                    val randomElement =
                        mediaList.list[randomMediaPosition]
                    // A null entry keeps the previously bound media.
                    if (randomElement != null) {
                        binding.media = randomElement
                    }
                }
            }
        }


    }

    /**
     * Horizontal list used for MEDIA_ELEMENT_SWIMLANE and EDITORIAL, with editorial_item_width
     * cells and item_media_element rows.
     */
    inner class MediaElementSwimlaneViewHolder(itemView: View) :
        PacSectionViewHolder(itemView) {

        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        private var adapter: PacMediaListAdapter? = null

        init {
            val context = itemView.context
            val layoutManager = FixedHorizontalLayoutManager(
                itemView.context,
                R.dimen.editorial_item_width
            )
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        override fun bind(item: PacSection) {

            // The last argument is false, so this list never uses podcast images.
            adapter = PacMediaListAdapter(
                lifecycleOwner,
                R.layout.item_media_element,
                PacMediaActionHandler(item),
                displayShowTitle,
                false
            )
            recyclerView.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.let { section ->
                (section.data as LiveData<PacListMedia?>?)?.observe(this) { pacListMedia ->
                    if (pacListMedia != null) {
                        // A null value keeps the current items. Observation is skipped entirely
                        // when no section or no data is bound.
                        adapter?.submitList(pacListMedia.list)
                    }
                }
            }
        }
    }

    /**
     * Vertical media grid with media_grid_column columns. Unlike the swimlanes, it does not use
     * the shared media pool, and it always shows the overview entry.
     */
    inner class MediaGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {

        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        private var adapter: PacMediaListAdapter? = null
        var columnCount: Int

        init {
            val context = itemView.context
            recyclerView.let { recyclerView ->
                columnCount = context.resources.getInteger(R.integer.media_grid_column)
                val layoutManager =
                    RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(
                        context,
                        columnCount
                    )
                layoutManager.isMeasurementCacheEnabled = false
                recyclerView.layoutManager = layoutManager
                recyclerView.setHasFixedSize(false)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.addItemDecoration(
                    RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                        context,
                        columnCount
                    )
                )
            }
        }

        override fun bind(item: PacSection) {
            // A fresh adapter on each bind keeps items from a previous section out of a recycled
            // grid.
            adapter = PacMediaListAdapter(
                lifecycleOwner,
                R.layout.item_media_list_horizontal,
                PacMediaActionHandler(item),
                displayShowTitle,
                false
            )
            recyclerView.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.let { section ->
                (section.data as LiveData<PacListMedia?>?)?.observe(this) { pacListMedia ->
                    if (pacListMedia != null) {
                        adapter?.submitList(pacListMedia.list)
                    }
                }
            }
        }
    }

    /**
     * Media swimlane. usePodcastImage sets both the cell width and the adapter's image style: it
     * is false for MEDIA_SWIMLANE and equals podcastImageEnabled for MEDIA_PODCAST_SWIMLANE.
     */
    inner class MediaSwimlaneViewHolder(itemView: View, val usePodcastImage: Boolean) :
            PacSectionViewHolder(itemView) {

        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        private var adapter: PacMediaListAdapter? = null

        init {
            val context = itemView.context
            val cellWidth: Int =
                    if (usePodcastImage) R.dimen.podcast_item_width else R.dimen.media_item_width
            val layoutManager = FixedHorizontalLayoutManager(itemView.context, cellWidth)
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
            // Shares nested item views with the other media lists through the outer pool.
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            adapter = PacMediaListAdapter(
                    lifecycleOwner,
                    R.layout.item_media_list_horizontal,
                    PacMediaActionHandler(item),
                    displayShowTitle,
                    usePodcastImage
            )
            recyclerView.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.let { section ->
                (section.data as LiveData<PacListMedia?>?)?.observe(this) { pacListMedia ->
                    if (pacListMedia != null) {
                        adapter?.submitList(pacListMedia.list)
                    }
                }
            }
        }
    }

    /**
     * The ordinals are the RecyclerView view type numbers, from 0 for EDITORIAL up to 20 for
     * SHOW_PROMOTION_HIGHLIGHT. Inserting or reordering constants renumbers every constant after
     * it. The three mapping methods all go through ordinal or values(), so they stay consistent
     * within one build.
     */
    enum class ViewType {
        EDITORIAL,
        HERO_STAGE,
        MEDIA_SWIMLANE,
        MEDIA_PODCAST_SWIMLANE,
        MEDIA_GRID,
        MEDIA_ELEMENT,
        SHOW_SWIMLANE,
        SHOW_PODCAST_SWIMLANE,
        SHOW_GRID,
        SHOW_ELEMENT,
        LIVE,
        LIVE_AUDIO_CHANNEL,
        TOPICS_SWIMLANE,
        TOPICS_GRID,
        MEDIA_WITH_SHOW,
        MEDIA_WITH_SHOW_PODCAST,
        SHOW_ACCESS_HOME,
        SHOW_ACCESS_SEARCH,
        MEDIA_ELEMENT_SWIMLANE,
        HIGHLIGHT,
        SHOW_PROMOTION_HIGHLIGHT
    }

    /**
     * Reports media clicks with the section given at construction. Holders create one on each
     * bind, so the section matches the adapter built in the same bind. A long click returns
     * whatever actionHandler returns.
     */
    private inner class PacMediaActionHandler(private val pacSection: PacSection) :
        ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            actionHandler.onPacSectionItemClick(pacSection, item)
        }

        override fun itemLongClicked(item: Media): Boolean {
            return actionHandler.onPacSectionItemLongClick(pacSection, item)
        }
    }

    /**
     * Show counterpart of PacMediaActionHandler, used for the optional leading show cell in
     * MediaWithShowSwimlaneViewHolder.
     */
    private inner class PacShowActionHandler(private val pacSection: PacSection) :
        ItemListHandler<Show> {
        override fun itemClicked(item: Show) {
            actionHandler.onPacSectionItemClick(pacSection, item)
        }

        override fun itemLongClicked(item: Show): Boolean {
            return actionHandler.onPacSectionItemLongClick(pacSection, item)
        }
    }
}
