package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

/**
 * A topic of the integration layer, kept by transmission (TV or radio).
 */
@Entity(tableName = "TopicEntity", indices = [Index("urn")])
data class TopicEntity(
    @PrimaryKey
    val urn: String,
    val transmission: String,
    val topic: Topic
)
