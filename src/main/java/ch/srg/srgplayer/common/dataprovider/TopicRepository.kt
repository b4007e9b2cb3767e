package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.db.dao.TopicDAO
import javax.inject.Inject

/**
 * The topics of the business unit. Loaded topics are kept in the database, so a topic is found
 * offline too.
 */
class TopicRepository @Inject constructor(
    private val vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    private val topicDAO: TopicDAO
) {

    /**
     * Loads the topics of both transmissions and replaces the stored ones with them.
     */
    suspend fun refreshTopics(): List<Topic> {
        val topics = listOf(Transmission.TV, Transmission.RADIO).flatMap { transmission ->
            ilDataProvider.getTopicList(vendor, transmission).list
        }
        topicDAO.updateTopicList(topics.map { TopicEntity(it.urn, it.transmission.name, it) })
        return topics
    }

    /**
     * The topic of [urn] from the database, or after loading the topics when it isn't stored yet.
     */
    suspend fun getTopic(urn: String): Topic? {
        return topicDAO.getTopic(urn) ?: runCatching { refreshTopics() }.getOrNull()?.firstOrNull { it.urn == urn }
    }
}
