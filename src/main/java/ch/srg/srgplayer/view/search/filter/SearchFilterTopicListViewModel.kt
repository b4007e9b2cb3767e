/*
 * Keeps topic buckets whose title contains the query, ignoring case, so "new" matches "News".
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

class SearchFilterTopicListViewModel : SelectableViewModel<TopicBucket>({ query, source ->
    val lowerQuery = query.lowercase()
    source.filter { topicBucket -> topicBucket.title.lowercase().contains(lowerQuery) }
})
