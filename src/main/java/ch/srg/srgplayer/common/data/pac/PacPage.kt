/*
 * Loads a page of sections through PlayPacRepository and publishes the sections that are enabled,
 * in page order, as LiveData, along with a loading state. A load method goes through pageLoader,
 * which sets state and _pageInfo. The mediator loadedPacSections reacts to the new Page in
 * onPageInfoChanged: it prunes, creates or reuses one PacSection per section id, and starts a
 * one-shot fetch for each. Fetch callbacks and four page-wide user-list sources flip isEnable and
 * set the shared map again. `sections` projects that map back onto the page order and updates
 * state. Mediator sources only run while `sections` has an active observer.
 */
package ch.srg.srgplayer.common.data.pac

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PacPage(context: Context, private val channelId: String? = null, val showUrn: String? = null) {

    /**
     * Collaborators are read from the application-level Hilt component through
     * EntryPointAccessors, because PacPage is built directly with a Context rather than injected.
     */
    interface PacPageComponent {
        fun getPlaySRGConfig(): PlaySRGConfig
        fun getVendor(): Vendor
        fun getPlayPreferences(): PlayPreferences
        fun getPlayPacRepository(): PlayPacRepository
    }

    /**
     * Inside `with`, applicationContext refers to the receiver's application context, so the
     * lookup never holds an Activity.
     */
    val pacPageComposition = with(context.applicationContext) {
        EntryPointAccessors.fromApplication(
            applicationContext,
            PacPageComponent::class.java
        )
    }

    val config = pacPageComposition.getPlaySRGConfig()
    val vendor = pacPageComposition.getVendor()
    val userPreferences = pacPageComposition.getPlayPreferences()
    val pacRepository: PlayPacRepository = pacPageComposition.getPlayPacRepository()

    /**
     * Starts as Loading. pageLoader sets Success or NoInternetError, and the `sections` mapping
     * later sets Success or NoContentError depending on whether any section is enabled.
     */
    private val _state = MutableLiveData<PlayState>(PlayState.Loading)
    val state: LiveData<PlayState> = _state

    /**
     * Keyed by Section.id. The same map instance is mutated in place and then assigned again as
     * the value to notify observers. The value stays null until onPageInfoChanged posts it for the
     * first time.
     */
    private val loadedPacSections = MediatorLiveData<MutableMap<String, PacSection>>()

    private val _pageInfo = MutableLiveData<Page>()
    val pageInfo: LiveData<Page> = _pageInfo

    /**
     * Holds the single in-flight page request, so a new load can cancel the previous one.
     */
    private var pageLoadJob: Job? = null

    /**
     * Switches to a repository LiveData only when the page has a SimpleSection whose
     * representation is WatchLater or StreamLater. Returning null leaves the switchMap without a
     * source for that page. distinctUntilChanged keeps an equal Page from resubscribing. A failed
     * result maps to null, and a successful null body maps to an empty list.
     */
    private val listWatchLater: LiveData<PacListMedia?> = _pageInfo.distinctUntilChanged().switchMap { page ->
        val section = findPredefinedSection(page, "WatchLater")
            ?: findPredefinedSection(page, "StreamLater")
            ?: return@switchMap null

        pacRepository.getWatchLaterMediasLiveData(section.mediaType, channelId).map { result ->
            if (result.isSuccess) {
                PacListMedia((result.getOrNull() ?: MediaListResult()).list)
            } else null
        }
    }

    /**
     * Same pattern as listWatchLater, keyed on the ContinueWatching or ContinueStreaming
     * representation.
     */
    private val listContinueStreaming: LiveData<PacListMedia?> = _pageInfo.distinctUntilChanged().switchMap { page ->
        val section = findPredefinedSection(page, "ContinueWatching")
            ?: findPredefinedSection(page, "ContinueStreaming")
            ?: return@switchMap null

        pacRepository.getContinueStreamingMediasLiveData(section.mediaType, channelId).map { result ->
            if (result.isSuccess) {
                PacListMedia((result.getOrNull() ?: MediaListResult()).list)
            } else null
        }
    }

    /**
     * Emits the favourite shows only when the page contains a FavoriteShows SimpleSection. Failure
     * maps to null, which the init source treats as disabled.
     */
    private val listFavoriteShow: LiveData<PacListShow?> = _pageInfo.distinctUntilChanged().switchMap { pageInfo ->
        val section = findPredefinedSection(pageInfo, "FavoriteShows")
            ?: return@switchMap null

        pacRepository.getFavoriteShowsLiveData(section.mediaType, channelId).map { response ->
            if (response.isSuccess) {
                PacListShow(response.bodyOrNull()?.list ?: emptyList())
            } else {
                null
            }
        }
    }

    /**
     * Active only for pages with a MyProgram SimpleSection. It requests episodes for channelId,
     * passing 20 to the repository.
     */
    private val listEpisodesFromFavorites: LiveData<PacListMedia?> = _pageInfo.distinctUntilChanged().switchMap { pageInfo ->
        val section = findPredefinedSection(pageInfo, "MyProgram")
            ?: return@switchMap null

        pacRepository.getLatestEpisodeFromFavoritesLiveData(section.mediaType, channelId, 20).map { response ->
            if (response.isSuccess) {
                PacListMedia(response.bodyOrNull()?.list ?: emptyList())
            } else null
        }
    }

    /**
     * Null until both the section map and the page exist. Otherwise it holds only the enabled
     * sections, in the order of pageInfo.sectionList.
     */
    val sections: LiveData<List<PacSection>?>

    init {

        // Every new Page rebuilds the section map. The four user-list sources below only toggle
        // flags on entries that this step created.
        loadedPacSections.addSource(_pageInfo) { onPageInfoChanged(it) }

        // The emitted list carries no section id, so the predefined section is looked up again in
        // the current page. The map is set again only when the flag really flips, which avoids
        // redundant emissions of `sections`.
        loadedPacSections.addSource(listWatchLater) { media ->
            val section = findPredefinedSection(_pageInfo.value, "WatchLater")
                ?: findPredefinedSection(_pageInfo.value, "StreamLater")
                ?: return@addSource

            // If onPageInfoChanged has not stored this section yet, nothing happens here.
            // createOrUpdateSimpleSection then seeds isEnable from the list's current value
            // instead.
            getLoadedSection()[section.id]?.let { pacSection ->
                val enabled = !media.isNullOrEmpty()
                if (pacSection.isEnable != enabled) {
                    pacSection.isEnable = enabled
                    loadedPacSections.value = getLoadedSection()
                }
            }
        }

        // Mirrors the WatchLater source for the continue-streaming list.
        loadedPacSections.addSource(listContinueStreaming) { media ->
            val section = findPredefinedSection(_pageInfo.value, "ContinueWatching")
                ?: findPredefinedSection(_pageInfo.value, "ContinueStreaming")
                ?: return@addSource

            getLoadedSection()[section.id]?.let { pacSection ->
                val enabled = !media.isNullOrEmpty()
                if (pacSection.isEnable != enabled) {
                    pacSection.isEnable = enabled
                    loadedPacSections.value = getLoadedSection()
                }
            }
        }

        // Mirrors the WatchLater source for favourite shows. A null or empty list hides the
        // section.
        loadedPacSections.addSource(listFavoriteShow) { show ->
            val section =
                findPredefinedSection(_pageInfo.value, "FavoriteShows") ?: return@addSource
            getLoadedSection()[section.id]?.let { pacSection ->
                val enabled = !show.isNullOrEmpty()
                if (pacSection.isEnable != enabled) {
                    pacSection.isEnable = enabled
                    loadedPacSections.value = getLoadedSection()
                }
            }
        }

        // Mirrors the WatchLater source for the MyProgram episodes.
        loadedPacSections.addSource(listEpisodesFromFavorites) { media ->
            val section =
                findPredefinedSection(_pageInfo.value, "MyProgram") ?: return@addSource
            getLoadedSection()[section.id]?.let { pacSection ->
                val enabled = !media.isNullOrEmpty()
                if (pacSection.isEnable != enabled) {
                    pacSection.isEnable = enabled
                    loadedPacSections.value = getLoadedSection()
                }
            }
        }

        // Runs on every map emission and, as a side effect, updates _state.
        this.sections = loadedPacSections.map { sectionsMap ->
            val pageInfo = _pageInfo.value

            if (sectionsMap == null || pageInfo == null) return@map null

            // Example: the page lists A, B and C; the map has A enabled, B disabled and no C. The
            // result is [A], and state becomes Success.
            val result = ArrayList<PacSection>()
            (pageInfo.sectionList ?: emptyList()).forEach { section ->
                val pacSection: PacSection? = sectionsMap[section.id]
                if (pacSection?.isEnable == true) {
                    result.add(pacSection)
                }
            }
            // An empty page becomes NoContentError, but it never overwrites NoInternetError from a
            // failed load; sections to show make it Success.
            if (result.isEmpty() && state.value != PlayState.NoInternetError) {
                _state.value = PlayState.NoContentError
            } else if (result.isNotEmpty()) {
                _state.value = PlayState.Success
            }
            result
        }
    }

    /**
     * Re-emits whenever a new Page is set, including one equal to the previous Page.
     */
    val title: LiveData<String?> = pageInfo.map { it.title }

    val description: LiveData<String?> = pageInfo.map { it.description }

    fun loadTopicPage(topicUrn: String) {
        // Like every loader, this one goes through pageLoader, with isPreview taken from the
        // isPacPublished preference.
        pageLoader { pacRepository.getPageForTopic(vendor = vendor, topicUrn=topicUrn, isPreview=userPreferences.isPacPublished) }
    }

    /**
     * The showUrn argument is used only for this request. AvailableEpisodes sections use the
     * constructor's showUrn.
     */
    fun loadShowPage(product: Product, showUrn: String) {

        pageLoader { pacRepository.getPageForShow(vendor=vendor,  product=product,  showUrn=showUrn, isPreview=userPreferences.isPacPublished)}
    }

    fun load(pageId: String) {
        pageLoader { pacRepository.getPage(vendor = vendor, pageUrn=pageId, isPreview=userPreferences.isPacPublished, channel=channelId) }
    }

    fun loadByProduct(product: Product) {

        pageLoader { pacRepository.getLandingPageByProduct(vendor, product, userPreferences.isPacPublished) }
    }

    /**
     * Cancelling first stops a slower, older request from overwriting a newer page. MainScope runs
     * on the main dispatcher, so the LiveData values can be set directly. On failure, the previous
     * pageInfo and sections are kept, and only the state changes.
     */
    private fun pageLoader(function: suspend () -> Result<Page>) {
        pageLoadJob?.cancel()
        pageLoadJob = null
        pageLoadJob = MainScope().launch {
            function()
                .onSuccess { _state.value = PlayState.Success; _pageInfo.value = it }
                .onFailure { _state.value = PlayState.NoInternetError }
        }
    }

    /**
     * Empties the shared map in place and posts it. `sections` then yields an empty list, which
     * turns the state into NoContentError unless it is already NoInternetError.
     */
    fun clear() {
        pageLoadJob?.cancel()
        getLoadedSection().clear()
        loadedPacSections.postValue(loadedPacSections.value)
    }

    /**
     * Called from the mediator on each new Page value. It has three steps: drop stale ids, create
     * or refresh each listed section and start its fetch, then post the map.
     */
    private fun onPageInfoChanged(pageInfo: Page) {

        Log.d(TAG, "onPageInfoChanged $pageInfo")
        val loadedSection: MutableMap<String, PacSection> = getLoadedSection()

        // Drop loaded sections that are no longer part of the page
        val ite = loadedSection.iterator()
        // Example: the map holds ids a and b, and the page now lists b and c. Entry a is removed
        // here, and c is added below.
        while (ite.hasNext()) {
            val loaded = ite.next().key

            var found = false
            (pageInfo.sectionList ?: emptyList()).forEach { s ->
                if (TextUtils.equals(loaded, s.id)) {
                    found = true
                    // This only ends the current lambda call, so the scan continues, but found
                    // stays true.
                    return@forEach
                }
            }

            if (!found) {
                ite.remove()
            }
        }

        val topicUrn: String? = pageInfo.topicUrn

        (pageInfo.sectionList ?: emptyList()).forEach { section: Section ->

            var pacSection: PacSection? = loadedSection[section.id]
            // Reused sections take the new Section, so later reads see the current page metadata.
            pacSection?.section = section

            when (section.type) {
                "MediaSection" -> {
                    // A new media section starts with null placeholders, 10 of them by default,
                    // until the fetch result replaces them.
                    if (pacSection == null) {
                        val placeholders =
                            MediatorLiveData<PacListMedia?>()
                                .also { it.value = PacListMedia(createPlaceholderList(DEFAULT_MEDIA_PLACEHOLDER_COUNT)) }
                        pacSection = PacSection(section, placeholders, topicUrn, channelId)
                    }

                    // Sections are enabled optimistically. loadMediaListResult disables them if
                    // the fetch returns an empty list. Reused sections fetch again on every page
                    // change.
                    pacSection.isEnable = true
                    loadMediaListResult(pacSection) {
                        pacRepository.getMediaListFromSectionCall(
                            section,
                            channelId,
                            vendor
                        )
                    }
                }
                "MediaSectionWithShow" -> {
                    // No placeholders are created here, so data has no value until the fetch
                    // succeeds.
                    if (pacSection == null) {
                        pacSection =
                            PacSection(section, MediatorLiveData<PacListMediaWithShow?>(), topicUrn, channelId)
                    }

                    pacSection.isEnable  = true
                    loadMediaListWithShowResult(pacSection) {
                        pacRepository.getMediaListForMediaSectionWithShowCall(
                            section
                        )
                    }
                }
                "ShowSection" -> {
                    if (pacSection == null) {

                        val placeholders = MediatorLiveData<PacListShow?>().also {
                            it.value = PacListShow(
                                createPlaceholderList(DEFAULT_SHOW_PLACEHOLDER_COUNT)
                            )
                        }
                        pacSection = PacSection(section, placeholders, topicUrn, channelId)
                    }
                    // Enabled until loadShowListResult reports an empty list.
                    pacSection.isEnable = true
                    loadShowListResult(pacSection) {
                        pacRepository.getShowListForShowSectionCall(section, channelId)
                    }
                }
                "SimpleSection" -> {
                    // A null result leaves any existing entry under this id untouched, because the
                    // store below is skipped.
                    val simpleSection = createOrUpdateSimpleSection(pacSection, section, topicUrn, showUrn)
                    pacSection = simpleSection
                }
                else -> Log.d(TAG, "Unknown section style = " + section.type)
            }

            // For an unknown type, an entry already in the map is stored again unchanged.
            if (pacSection != null) {
                loadedSection[section.id] = pacSection
            }
        }

        // posts asynchronously, so `sections` recomputes after this call returns.
        loadedPacSections.postValue(loadedSection)
    }

    /**
     * Returns null when the id already belongs to a non-SimpleSection entry, or when the
     * representation is not handled. The Section is first passed through the repository's
     * getSimpleSection, and the result decides the branch.
     */
    private fun createOrUpdateSimpleSection(
        initialSection: PacSection?,
        section: Section,
        topicUrn: String?,
        showUrn: String?
    ): PacSection? {
        var pacSection = initialSection

        if (pacSection != null && pacSection.sectionType != "SimpleSection") return null

        val simpleSection: Section = pacRepository.getSimpleSection(section)

        if (pacSection != null) {
            pacSection.section = simpleSection
        }

        when (simpleSection.representation.name) {
            "WatchLater", "StreamLater" -> {
                if (pacSection == null) {
                    // User-list sections share the page-wide LiveData instead of owning a
                    // mediator. The initial flag comes from its current value, which is null and
                    // therefore disabled before the first emission. Existing entries keep their
                    // flag.
                    pacSection = PacSection(simpleSection, listWatchLater, topicUrn, channelId)
                    pacSection.isEnable = !listWatchLater.value.isNullOrEmpty()
                }
            }
            "ContinueWatching", "ContinueStreaming" -> {
                if (pacSection == null) {
                    pacSection = PacSection(simpleSection, listContinueStreaming, topicUrn, channelId)
                    pacSection.isEnable = !listContinueStreaming.value.isNullOrEmpty()
                }
            }
            "FavoriteShows" -> {
                if (pacSection == null) {
                    pacSection = PacSection(simpleSection, listFavoriteShow, topicUrn, channelId)
                    pacSection.isEnable = !listFavoriteShow.value.isNullOrEmpty()
                }
            }
            "MyProgram" -> {
                if (pacSection == null) {
                    pacSection =
                        PacSection(simpleSection, listEpisodesFromFavorites, topicUrn, channelId)
                    pacSection.isEnable = !listEpisodesFromFavorites.value.isNullOrEmpty()
                }
            }
            "ShowAccess" -> {
                if (pacSection == null) {
                    // Here data is a plain string rather than LiveData, and the topic and channel
                    // are left null.
                    pacSection = PacSection(simpleSection, "", null, null)
                }
                return pacSection
            }
            "ShowAccessRadio", "ShowAccessSearch" -> {
                // A new PacSection with the section id as data is returned on every call, even
                // when one already exists.
                return PacSection(simpleSection, simpleSection.id, topicUrn, channelId)
            }
            "Livestreams", "EditorialSwimlane" -> {
                if (pacSection == null) {
                    val placeholders =
                        MediatorLiveData<PacListMedia?>().also {
                            it.value = PacListMedia(
                                createPlaceholderList(
                                    DEFAULT_LIVE_PLACEHOLDER_COUNT
                                )
                            )
                        }
                    pacSection = PacSection(simpleSection, placeholders, topicUrn, channelId)
                }
                // Fetches again on each page change. The fetch result decides isEnable.
                loadMediaListResult(pacSection) {
                    pacRepository.getMediaListFromSectionCall(
                        simpleSection,
                        channelId,
                        vendor
                    )
                }
            }
            "TopicSelector", "TopicGrid" -> {
                if (pacSection == null) {
                    val placeholders =
                        MediatorLiveData<PacListTopic?>().also {
                            it.value =PacListTopic(
                                createPlaceholderList(
                                    DEFAULT_TOPIC_PLACEHOLDER_COUNT
                                )
                            )
                        }
                    pacSection = PacSection(simpleSection, placeholders, topicUrn, channelId)
                }
                // Topic sections keep whatever isEnable they already have, because
                // loadTopicListResult never changes it.
                loadTopicListResult(pacSection) { pacRepository.getTopicListForSectionCall(simpleSection) }
            }
            "AvailableEpisodes" -> {
                if (pacSection == null) {
                    val placeholders =
                        MediatorLiveData<PacListMedia?>().also {
                            it.value = PacListMedia(
                                createPlaceholderList(DEFAULT_MEDIA_PLACEHOLDER_COUNT)
                            )
                        }
                    pacSection = PacSection(simpleSection, placeholders, topicUrn, channelId)
                }
                // Needs the constructor's showUrn. If it is null, the `!!` throws inside
                // runCatching, which yields a failed Result, so the placeholders stay in place.
                loadMediaListResult(pacSection) { pacRepository.getMediaListFromShowPageCall(showUrn!!) }
            }
            "MediaElement", "Swimlane", "HeroStage", "Grid", "ShowElement" -> {
                // These representations throw in non-release builds. In release builds they fall
                // through, and any existing entry is returned unchanged, or null.
                if (!AppUtils.isRelease()) {
                    throw IllegalArgumentException("Can't have have that SimpleSection representation ${simpleSection.representation}")
                }
            }
            else -> {
                return null
            }
        }

        return pacSection
    }

    private fun <T> toLiveData(call: suspend () -> T): LiveData<Result<T>> {
        // The liveData builder runs call once, when the LiveData first becomes active. Any
        // exception becomes Result.failure instead of propagating.
        return liveData { emit(runCatching { call() }) }
    }

    private fun loadMediaListResult(pacSection: PacSection, call: suspend () -> MediaListResult) {
        (pacSection.data as MediatorLiveData<Any>).apply {
            val pacCall = toLiveData(call)

            // The source is one-shot and is removed after its first result. On failure, the
            // current data and flag stay as they are. A successful null body becomes an empty
            // list, which disables the section. Example: 0 items turns the flag from true to
            // false, the map is set again, and the section disappears from `sections`.
            this.addSource(pacCall) { result ->
                if(result.isSuccess) {
                    val mediaListResult = result.getOrNull() ?: MediaListResult()
                    pacSection.recommendationId = mediaListResult.recommendationId
                    PacListMedia(mediaListResult.list).let {
                        this.postValue(it)
                        val enable = !it.isEmpty()
                        if(pacSection.isEnable != enable) {
                            pacSection.isEnable = enable
                            loadedPacSections.value = getLoadedSection()
                        }
                    }
                }
                this.removeSource(pacCall)
            }
        }
    }

    private fun loadMediaListWithShowResult(pacSection: PacSection, call: suspend () -> MediaListWithShowResult) {
        (pacSection.data as MediatorLiveData<Any>).apply {
            val pacCall = toLiveData(call)

            this.addSource(pacCall) { result ->
                if(result.isSuccess) {
                    val mediaListResult = result.getOrNull() ?: MediaListWithShowResult()
                    PacListMediaWithShow(mediaListResult.list, mediaListResult.show).let {
                        pacSection.recommendationId = null
                        this.postValue(it)
                        // This section type is shown only when it has at least one media item and
                        // a non-null show.
                        val enable = !it.isEmpty() && it.show != null
                        if(pacSection.isEnable != enable) {
                            pacSection.isEnable = enable
                            loadedPacSections.value = getLoadedSection()
                        }
                    }
                }
                this.removeSource(pacCall)
            }
        }
    }

    private fun loadShowListResult(pacSection: PacSection, call: suspend () -> ShowListResult) {
        (pacSection.data as MediatorLiveData<Any>).apply {
            val pacCall = toLiveData(call)

            this.addSource(pacCall) { result ->
                if(result.isSuccess) {
                    val showListResult = result.getOrNull() ?: ShowListResult()
                    // An empty show list disables the section. A failure keeps the placeholders
                    // and the current flag.
                    PacListShow(showListResult.list).let {
                        this.postValue(it)
                        val enable = !it.isEmpty()
                        if(pacSection.isEnable != enable) {
                            pacSection.isEnable = enable
                            loadedPacSections.value = getLoadedSection()
                        }
                    }
                }
                this.removeSource(pacCall)
            }
        }
    }
    /**
     * Posts the topic list only. Unlike the other loaders, it never changes isEnable or
     * recommendationId.
     */
    private fun loadTopicListResult(pacSection: PacSection, call: suspend () -> TopicListResult) {
        (pacSection.data as MediatorLiveData<Any>).apply {
            val pacCall = toLiveData(call)

            this.addSource(pacCall) { result ->
                if(result.isSuccess) {
                    val mediaListResult = result.getOrNull() ?: TopicListResult()

                    PacListTopic(mediaListResult.list).let {
                        this.postValue(it)
                    }
                }
                this.removeSource(pacCall)
            }
        }
    }

    /**
     * The fallback HashMap is not stored. Changes to it matter only when it is later posted, as
     * onPageInfoChanged does.
     */
    private fun getLoadedSection(): MutableMap<String, PacSection> {
        return loadedPacSections.value ?: HashMap()
    }

    companion object {
        private const val TAG = "PacPage"

        /**
         * Placeholder counts for new sections, one constant per kind of content.
         */
        private const val DEFAULT_MEDIA_PLACEHOLDER_COUNT = 10
        private const val DEFAULT_SHOW_PLACEHOLDER_COUNT = 5
        private const val DEFAULT_LIVE_PLACEHOLDER_COUNT = 5
        private const val DEFAULT_TOPIC_PLACEHOLDER_COUNT = 10

        /**
         * Scans the page's raw sections, before getSimpleSection is applied, and returns the first
         * SimpleSection whose representation name matches. It returns null for a null page or when
         * there is no match.
         */
        private fun findPredefinedSection(
            pageInfo: Page?,
            representationName: String
        ): Section? {
            if (pageInfo == null) return null
            val sectionList = pageInfo.sectionList ?: emptyList()
            for (section in sectionList) {
                if (section.type == "SimpleSection" &&
                    TextUtils.equals(representationName, section.representation.name)
                ) {
                    return section
                }
            }
            return null
        }

        /**
         * Returns a list holding `size` nulls. For example, size 5 gives [null, null, null, null,
         * null].
         */
        private fun <T> createPlaceholderList(size: Int): List<T?>  {
            val array = ArrayList<T?>(size)
            for (i in 0 until size) {
                array += null
            }
            return array
        }
    }

}
