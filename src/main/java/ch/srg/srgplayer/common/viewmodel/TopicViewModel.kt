/*
 * Loads a topic page's PAC sections through PacPage and, at the same time, the topic itself from
 * TopicRepository. The title and page view are MediatorLiveData fed by both sources, so whichever
 * result arrives last completes them. Retry reloads both.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.TopicRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.home.topic.TopicFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The page of a topic (argument `topicUrn`, required): its PAC sections, its title and its page
 * view, sent once both the page and the topic are known.
 */
@HiltViewModel
class TopicViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val vendor: Vendor,
    private val topicRepository: TopicRepository
) : AutoRetryViewModel(application) {

    val topicUrn: String = TopicFragmentArgs.fromSavedStateHandle(savedStateHandle).topicUrn

    private val pacPage = PacPage(application)
    /**
     * Null until the topic request finishes, and stays null when it fails.
     */
    private val topic = MutableLiveData<Topic?>()
    private val topicPageViewDataFlow = TopicPageViewDataFlow(application)

    val sections: LiveData<List<PacSection>?> = pacPage.sections
    override val state: LiveData<PlayState> = pacPage.state
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map(EmptyListView.Message.Companion::createDefaultMessageFromState)

    /**
     * The page title, else the topic title.
     */
    val title: LiveData<String?> = MediatorLiveData<String?>().apply {
        // Each source's callback reads the other's current value. For example, page title null and
        // topic title "Sport" gives "Sport"; a later page title "News" then replaces it.
        addSource(pacPage.title) { value = it ?: topic.value?.title }
        addSource(topic) { value = pacPage.title.value ?: it?.title }
    }

    val pageViewData: LiveData<PageViewData> = MediatorLiveData<PageViewData>().apply {
        // Runs with whatever is known so far, and either input may be null; a null result leaves
        // the previous value, so nothing is emitted until a page view can be built.
        val update = { topicPageViewDataFlow(pacPage.pageInfo.value, topic.value)?.let { value = it } }
        addSource(pacPage.pageInfo) { update() }
        addSource(topic) { update() }
    }

    init {
        load()
    }

    private fun load() {
        pacPage.loadTopicPage(topicUrn)
        viewModelScope.launch {
            // Any exception becomes null, so the title then depends only on the page title.
            topic.value = runCatching { topicRepository.getTopic(topicUrn) }.getOrNull()
        }
    }

    /**
     * Reloads the page and the topic; the old topic value stays until the new request finishes.
     */
    override fun retry() {
        load()
    }
}
